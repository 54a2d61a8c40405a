/*
 * Maps a started email code session.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.common

import ru.torbetra.tutu_id_core.domain.model.Start
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.code.EmailCodeSessionStartResponse

/**
 * No constructor dependencies, so its factory needs no providers.
 */
@Singleton
class EmailCodeSessionStartMapper @Inject constructor() {

    /**
     * Keeps only sessionId, copied as is; ContactCodeStartSuccessMapper instead runs it through
     * getNonEmpty.
     */
    fun map(response: EmailCodeSessionStartResponse): Start = Start(sessionId = response.sessionId)
}
