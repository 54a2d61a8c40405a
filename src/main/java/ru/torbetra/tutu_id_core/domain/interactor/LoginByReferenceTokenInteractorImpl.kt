/*
 * Signs in by a reference token and loads the user's info.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResultError
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceTokenError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.LoginByReferenceTokenRepo

/**
 * Exchanges a reference token and a client id for tokens through the repo and saves them with the
 * base class's saveTokenData. It then loads the user's info to get the account id. Errors from
 * either call are mapped case by case to LoginByReferenceAuthResultError.
 */
internal class LoginByReferenceTokenInteractorImpl @Inject constructor(
    private val loginByReferenceTokenRepo: LoginByReferenceTokenRepo,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
) : AbsLoginInteractor(currentAccountCredentialRepo), LoginByReferenceTokenInteractor {

    /**
     * A login error returns before anything is saved. On success, the result carries the new
     * access token and the account id from the user info.
     */
    override suspend fun login(referenceToken: String, clientId: String): LoginByReferenceAuthResult =
        when (val result = loginByReferenceTokenRepo.login(referenceToken, clientId)) {
            is Either.Right -> result.value.toAuthError()
            is Either.Left -> {
                saveTokenData(result.value)
                // A user info error is mapped and returned; the tokens saved just before are left
                // stored.
                when (val userInfo = userInfoInteractor.getUserInfoAsLoggedIn()) {
                    is UserInfoResult.Success -> LoginByReferenceAuthResult.Success(result.value.accessToken, userInfo.accountId)
                    is UserInfoError -> userInfo.toAuthError()
                }
            }
        }

    /**
     * Each login error case maps to the auth error of the same name and keeps its errorData or
     * throwable.
     */
    private fun LoginByReferenceTokenError.toAuthError(): LoginByReferenceAuthResultError = when (this) {
        LoginByReferenceTokenError.NoInternet -> LoginByReferenceAuthResultError.NoInternet
        is LoginByReferenceTokenError.Unknown -> LoginByReferenceAuthResultError.Unknown(throwable)
        is LoginByReferenceTokenError.Common -> LoginByReferenceAuthResultError.Common(errorData)
        is LoginByReferenceTokenError.Unauthenticated -> LoginByReferenceAuthResultError.Unauthenticated(errorData)
    }

    /**
     * Applies the same one-to-one mapping to user info errors, so the caller cannot tell which of
     * the two calls failed.
     */
    private fun UserInfoError.toAuthError(): LoginByReferenceAuthResultError = when (this) {
        UserInfoError.NoInternet -> LoginByReferenceAuthResultError.NoInternet
        is UserInfoError.Unknown -> LoginByReferenceAuthResultError.Unknown(throwable)
        is UserInfoError.Common -> LoginByReferenceAuthResultError.Common(errorData)
        is UserInfoError.Unauthenticated -> LoginByReferenceAuthResultError.Unauthenticated(errorData)
    }
}
