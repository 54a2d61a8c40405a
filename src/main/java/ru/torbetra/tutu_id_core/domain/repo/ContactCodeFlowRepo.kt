/*
 * Steps of a contact-code flow (start, send code, confirm), with the flow's session and contact.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either

/**
 * LoginByContactCodeFlowRepo and RegistrationByContactCodeFlowRepo extend this interface and add
 * no members, so both flows share the same three steps and the same stored session and contact.
 */
interface ContactCodeFlowRepo {
    /**
     * Session id kept between steps; the setter accepts null, so a caller can clear it.
     */
    fun getSessionId(): NonEmptyString?
    fun setSessionId(sessionId: NonEmptyString?)
    fun getContact(): Contact?
    fun setContact(contact: Contact?)

    suspend fun startFlow(
        contact: NonEmptyString,
        tutuIdFlowType: TutuIdFlowType,
    ): Either<ContactCodeStartSuccess, ContactCodeStartFlowError>

    /**
     * Needs the session id produced by the start step, and reports failures with the same
     * ContactCodeStartFlowError as startFlow, so callers handle one error type for both calls.
     */
    suspend fun getCode(
        contact: NonEmptyString,
        sessionId: NonEmptyString,
        localeTag: NonEmptyString?,
    ): Either<GetCodeWithContactType, ContactCodeStartFlowError>

    /**
     * Unlike getCode, this receives neither contact nor session id, so within this interface the
     * stored values are their only source; clientId and agreementAliases may be null.
     */
    suspend fun completeFlow(
        code: NonEmptyString,
        clientId: String?,
        agreementAliases: List<String>?,
        localeTag: NonEmptyString?,
    ): Either<Login, ContactCodeCompleteFlowError>
}
