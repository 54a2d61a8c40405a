/*
 * Maps a started contact-code session.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.tutu_id_core.data.api.response.code.ContactCodeSessionStartResponse

/**
 * Has no dependencies; its factory builds it with no arguments.
 */
@Singleton
class ContactCodeStartSuccessMapper @Inject constructor() {

    /**
     * Unlike EmailCodeSessionStartMapper, it passes sessionId through getNonEmpty instead of
     * copying it as is.
     */
    fun map(response: ContactCodeSessionStartResponse): ContactCodeStartSuccess =
        ContactCodeStartSuccess(sessionId = response.sessionId.getNonEmpty())
}
