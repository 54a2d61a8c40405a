/*
 * Runs a two-step security-level upgrade in which a code is requested and then confirmed, with
 * results as Either values where Left is success and Right is an error. The session id is kept in
 * the repository and shared by every step: startFlow creates or reuses it, completeFlow requires
 * it, and session-related failures clear it. startFlow must run before completeFlow, because
 * completeFlow fails at once with SESSION_NOT_FOUND when no id is stored. After a confirmed code,
 * the current user info is loaded, and only its success ends the flow and clears the session.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteFlowSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelGetCodeSuccess
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.repo.UpgradeSecurityLevelRepo

@Singleton
class UpgradeSecurityLevelInteractorImpl @Inject constructor(
    private val upgradeSecurityLevelRepo: UpgradeSecurityLevelRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor
) : UpgradeSecurityLevelInteractor {

    override suspend fun startFlow(
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError> {
        // An already stored session is reused to request a new code
        val sessionId = upgradeSecurityLevelRepo.getSessionId()
        if (sessionId != null) {
            return proceedGetCode(sessionId, localeTag)
        } else {
            // With no stored id, a new session is opened first, and the code request is then
            // chained to it through proceedStart.
            return proceedStart(localeTag, tutuIdFlowType)
        }
    }

    override suspend fun completeFlow(
        code: String,
        localeTag: String
    ): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        // This check only looks at whether an id is stored; the repository call below is not given
        // the id.
        if (upgradeSecurityLevelRepo.getSessionId() == null) {
            return Either.Right(
                UpgradeSecurityLevelCompleteError.Common(
                    errorData = ErrorData.DEFAULT_SESSION_NOT_FOUND,
                    errorType = UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_FOUND
                )
            )
        }

        return when (val result = upgradeSecurityLevelRepo.completeFlow(code, localeTag)) {
            is Either.Left -> result.value.getUserInfo()
            is Either.Right -> {
                val error = result.value
                // Only session-type errors discard the stored id, so the next startFlow opens a
                // fresh session; other errors keep it so that the code can be retried.
                if (error is UpgradeSecurityLevelCompleteError.Common && error.errorType.isSessionError) {
                    upgradeSecurityLevelRepo.setSessionId(null)
                }
                Either.Right(value = error)
            }
        }
    }

    /**
     * For example, if startFlow returns Left with sessionId "s1", then "s1" is stored and
     * getCode("s1", localeTag) is called. Storing the id before getCode means that a non-session
     * getCode failure leaves "s1" in place for the next startFlow to reuse.
     */
    private suspend fun proceedStart(
        localeTag: String,
        tutuIdFlowType: TutuIdFlowType
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError> {
        return when (val result = upgradeSecurityLevelRepo.startFlow(tutuIdFlowType)) {
            is Either.Left -> {
                val resultToSessionId = result.value.sessionId.value
                upgradeSecurityLevelRepo.setSessionId(resultToSessionId)
                proceedGetCode(sessionId = resultToSessionId, localeTag = localeTag)
            }
            is Either.Right -> Either.Right(value = result.value)
        }
    }

    private suspend fun proceedGetCode(
        sessionId: String,
        localeTag: String
    ): Either<UpgradeSecurityLevelGetCodeSuccess, UpgradeSecurityLevelStartError> {
        return when (val result = upgradeSecurityLevelRepo.getCode(sessionId, localeTag)) {
            is Either.Left -> {
                // This writes the id that was just used, so after a successful request the stored
                // id always equals the one that issued the code.
                upgradeSecurityLevelRepo.setSessionId(sessionId = sessionId)
                val success = UpgradeSecurityLevelGetCodeSuccess(
                    timeToReRequestCode = result.value.timeToReRequestCode
                )
                Either.Left(value = success)
            }
            is Either.Right -> {
                val error = result.value
                // This mirrors completeFlow: a session-type start error clears the id, while
                // network or other failures keep it.
                if (error is UpgradeSecurityLevelStartError.Common && error.errorType.isSessionError) {
                    upgradeSecurityLevelRepo.setSessionId(null)
                }
                Either.Right(value = error)
            }
        }
    }

    /**
     * Confirming the code is not treated as final until the user info can be loaded as a logged-in
     * user.
     */
    private suspend fun UpgradeSecurityLevelCompleteSuccess.getUserInfo(): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        val userInfoState = userInfoInteractor.getUserInfoAsLoggedIn()
        return handleUserInfoResult(userInfoState)
    }
    private fun handleUserInfoResult(
        userInfoResult: UserInfoResult
    ): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        return when (userInfoResult) {
            is UserInfoResult.Success -> {
                // The session is cleared only here on the success path, once the whole flow,
                // including user info, has succeeded.
                upgradeSecurityLevelRepo.setSessionId(null)
                Either.Left(value = UpgradeSecurityLevelCompleteFlowSuccess)
            }
            is UserInfoError -> mapUserInfoError(userInfoResult)
        }
    }

    /**
     * The user info failure is converted into a completion error. Common becomes COMMON_ERROR and
     * keeps the session. Unauthenticated clears the session and reports SESSION_NOT_VALID, so the
     * caller has to start over. NoInternet and Unknown pass through with the session kept.
     */
    private fun mapUserInfoError(
        userInfoError: UserInfoError
    ): Either<UpgradeSecurityLevelCompleteFlowSuccess, UpgradeSecurityLevelCompleteError> {
        val result = when (userInfoError) {
            is UserInfoError.Common -> {
                UpgradeSecurityLevelCompleteError.Common(
                    errorData = userInfoError.errorData,
                    errorType = UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR
                )
            }
            is UserInfoError.Unauthenticated -> {
                upgradeSecurityLevelRepo.setSessionId(null)
                UpgradeSecurityLevelCompleteError.Common(
                    errorData = userInfoError.errorData,
                    errorType = UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_VALID
                )
            }
            UserInfoError.NoInternet -> UpgradeSecurityLevelCompleteError.NoInternet
            is UserInfoError.Unknown -> {
                UpgradeSecurityLevelCompleteError.Unknown(
                    throwable = userInfoError.throwable
                )
            }
        }
        return Either.Right(value = result)
    }
}
