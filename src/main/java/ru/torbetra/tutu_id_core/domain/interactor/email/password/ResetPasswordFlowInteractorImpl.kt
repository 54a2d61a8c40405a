/*
 * Resets the password: starts a session for the email and sends the code, confirms the code, then sets the new password and signs in. A session error drops the session.
 */
package ru.torbetra.tutu_id_core.domain.interactor.email.password

import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.GetCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.SendCode
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.AbsLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoForAccountTypeInteractor
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.ResetPasswordFlowRepo

/**
 * The email and session id live in resetPasswordFlowRepo and are shared by all three steps.
 * startFlow writes them, the other two steps read the id, and a session-kind error from any step
 * clears it.
 */
internal class ResetPasswordFlowInteractorImpl @Inject constructor(
    private val resetPasswordFlowRepo: ResetPasswordFlowRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tutuIdCoreConfig: TutuIdCoreConfig,
) : AbsLoginInteractor(currentAccountCredentialRepo), ResetPasswordFlowInteractor {

    /**
     * Returns the getCode result. A failure to start a new session is returned at once and is not
     * retried.
     */
    override suspend fun startFlow(email: String, localeTag: String?): Either<GetCode, ResetPasswordStartFlowError> {
        // Counts the retries taken after session errors. With requestRepeatQuantity 2, the values
        // 0 and 1 pass the check, so getCode runs at most 3 times.
        var attempt = 0
        while (true) {
            // A stored session is reused only when it belongs to the same email. Otherwise, or
            // when none is stored, a new session is started.
            val sessionId = resetPasswordFlowRepo.sessionId?.takeIf { resetPasswordFlowRepo.email == email }
                ?: when (val started = resetPasswordFlowRepo.startFlow(email)) {
                    is Either.Left -> started.value.sessionId
                    is Either.Right -> return Either.Right(started.value)
                }
            // Both values are stored before the code is requested, so confirmFlow can find the
            // session once the code arrives.
            resetPasswordFlowRepo.email = email
            resetPasswordFlowRepo.sessionId = sessionId
            val result = resetPasswordFlowRepo.getCode(email, sessionId, localeTag)
            // Only a Right carries an error. A success makes this null.
            val error = (result as? Either.Right)?.value
            // Only Common errors whose type is a session kind cause a retry. NoInternet and
            // Unknown are returned on the first attempt.
            if (error is ResetPasswordStartFlowError.Common && error.errorType.isSessionError) {
                // With the id cleared, the next pass of the loop finds no session and starts a new
                // one.
                resetPasswordFlowRepo.sessionId = null
                // Once the retries are used up, the id stays cleared and the last session error is
                // returned.
                if (attempt++ < tutuIdCoreConfig.requestRepeatQuantity) continue
            }
            return result
        }
    }

    /**
     * Sends the code for the session stored by startFlow.
     */
    override suspend fun confirmFlow(code: String): Either<SendCode, ResetPasswordConfirmFlowError> {
        // Without a stored session, the method builds a local SESSION_NOT_FOUND error and makes no
        // request.
        val sessionId = resetPasswordFlowRepo.sessionId
            ?: return Either.Right(
                ResetPasswordConfirmFlowError.Common(ErrorData.DEFAULT_SESSION_NOT_FOUND, ResetPasswordConfirmFlowErrorType.SESSION_NOT_FOUND)
            )
        // The result is returned unchanged. The also block only drops the session on a
        // session-kind error.
        return resetPasswordFlowRepo.confirmCode(sessionId, code).also { result ->
            val error = (result as? Either.Right)?.value
            if (error is ResetPasswordConfirmFlowError.Common && error.errorType.isSessionError) {
                // Other errors, such as a wrong code, keep the session, so the user can try
                // another code in the same session.
                resetPasswordFlowRepo.sessionId = null
            }
        }
    }

    /**
     * On success, signs in with the tokens that the completion request returns.
     */
    override suspend fun completeFlow(newPassword: String?): Either<ResetPasswordAuthCompletionResult.Success, ResetPasswordCompleteFlowError> {
        val sessionId = resetPasswordFlowRepo.sessionId
            ?: return Either.Right(
                ResetPasswordCompleteFlowError.Common(ErrorData.DEFAULT_SESSION_NOT_FOUND, ResetPasswordCompleteFlowErrorType.SESSION_NOT_FOUND)
            )
        // As in the email login, a missing client id is sent as an empty string.
        val clientId = currentAccountCredentialRepo.getClientId().orEmpty()
        return when (val result = resetPasswordFlowRepo.completeFlow(sessionId, newPassword, clientId)) {
            is Either.Right -> {
                val error = result.value
                // Only session-kind Common errors drop the session. Other errors leave it, so
                // completeFlow can be called again.
                if (error is ResetPasswordCompleteFlowError.Common && error.errorType.isSessionError) {
                    resetPasswordFlowRepo.sessionId = null
                }
                Either.Right(result.value)
            }
            is Either.Left -> {
                // The tokens are saved before the user info is loaded. They stay stored if that
                // load fails.
                saveTokenData(result.value)
                when (val userInfo = userInfoInteractor.getUserInfoAsLoggedIn()) {
                    is UserInfoResult.Success -> {
                        // The session is cleared only after both completion and user info succeed.
                        // A user-info failure leaves the session id set.
                        resetPasswordFlowRepo.sessionId = null
                        Either.Left(ResetPasswordAuthCompletionResult.Success(result.value.accessToken, userInfo.accountId))
                    }
                    is UserInfoError -> Either.Right(
                        when (userInfo) {
                            // This error type has no separate Unauthenticated case. Both server
                            // cases become Common, and they differ by COMMON_ERROR or
                            // UNAUTHENTICATED.
                            UserInfoError.NoInternet -> ResetPasswordCompleteFlowError.NoInternet
                            is UserInfoError.Unknown -> ResetPasswordCompleteFlowError.Unknown(userInfo.throwable)
                            is UserInfoError.Common ->
                                ResetPasswordCompleteFlowError.Common(userInfo.errorData, ResetPasswordCompleteFlowErrorType.COMMON_ERROR)
                            is UserInfoError.Unauthenticated ->
                                ResetPasswordCompleteFlowError.Common(userInfo.errorData, ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED)
                        }
                    )
                }
            }
        }
    }
}
