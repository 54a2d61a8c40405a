/*
 * Steps of adding an email or phone to the account, with the flow's session and contact.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.Contact
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartSuccess
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.GetCodeWithContactType
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.foundation.utils.Either

/**
 * Mirrors ContactCodeFlowRepo but uses plain String instead of NonEmptyString, so the types do not
 * rule out blank values.
 */
interface EmailPhoneAddRepo {
    fun getSessionId(): String?
    fun setSessionId(sessionId: String?)
    fun getContact(): Contact?
    fun setContact(contact: Contact?)

    suspend fun startFlow(contact: String, tutuIdFlowType: TutuIdFlowType): Either<ContactCodeStartSuccess, EmailPhoneAddStartError>
    /**
     * localeTag is non-null here, while the contact-code and reset-password getCode calls accept
     * null.
     */
    suspend fun getCode(contact: String, sessionId: String, localeTag: String): Either<GetCodeWithContactType, EmailPhoneAddStartError>
    /**
     * Unlike ContactCodeFlowRepo.completeFlow, contact and session id are passed in explicitly and
     * clientId is required, so the stored values are not the only source.
     */
    suspend fun completeFlow(contact: String, sessionId: String, code: String, clientId: String, localeTag: String): Either<Login, EmailPhoneAddCompleteError>
}
