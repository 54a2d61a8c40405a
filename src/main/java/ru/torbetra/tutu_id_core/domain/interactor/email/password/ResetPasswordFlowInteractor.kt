/*
 * The three steps of a password reset.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.foundation.utils.Either

/**
 * The implementation keeps a session id between calls. confirmFlow and completeFlow fail with
 * SESSION_NOT_FOUND unless startFlow has stored one first.
 */
interface ResetPasswordFlowInteractor {
    /**
     * localeTag may be null and is passed to the code request unchanged.
     */
    suspend fun startFlow(email: String, localeTag: String?): Either<GetCode, ResetPasswordStartFlowError>
    suspend fun confirmFlow(code: String): Either<SendCode, ResetPasswordConfirmFlowError>
    /**
     * newPassword is nullable and goes to the repo as it is.
     */
    suspend fun completeFlow(newPassword: String?): Either<ResetPasswordAuthCompletionResult.Success, ResetPasswordCompleteFlowError>
}
