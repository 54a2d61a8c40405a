/*
 * Steps of the password reset: start, send code, confirm code, set the new password. Keeps the flow's session.
 */
package ru.torbetra.tutu_id_core.domain.repo

import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.Login
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.tutu_id_core.domain.model.Start
import ru.torbetra.foundation.utils.Either

/**
 * The four calls run as startFlow, getCode, confirmCode, completeFlow; every call after the first
 * takes the session id, which the email and sessionId properties hold between calls.
 */
interface ResetPasswordFlowRepo {
    var email: String?
    var sessionId: String?

    suspend fun startFlow(email: String): Either<Start, ResetPasswordStartFlowError>
    suspend fun getCode(email: String, sessionId: String, localeTag: String?): Either<GetCode, ResetPasswordStartFlowError>
    /**
     * Code confirmation has its own error type, separate from the start and completion errors.
     */
    suspend fun confirmCode(sessionId: String, code: String): Either<SendCode, ResetPasswordConfirmFlowError>
    /**
     * newPassword may be null; success yields a Login like the other sign-in flows.
     */
    suspend fun completeFlow(sessionId: String, newPassword: String?, clientId: String): Either<Login, ResetPasswordCompleteFlowError>
}
