/*
 * Finds the confirmed accounts of the other apps and takes one over: a signed-in account by its tokens, a native one by its identity.
 */
package ru.torbetra.tutu_id_core.domain.interactor

import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.TokenData
import ru.torbetra.tutu_id_core.domain.model.TokenError
import ru.torbetra.tutu_id_core.domain.model.UserInfoError
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.mapper.AppTypeMapper
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.TokenRepo

/**
 * Finds the accounts held by other apps, keeps those that validation confirms, and signs in with
 * the account of a chosen app. findValidatedAccounts drops this app's own entry before validation.
 * loginByApp reads the in-memory cache or searches again. It then prefers a logged-in account over
 * a native one. For a logged-in account it uses the tokens, refreshed when possible, then loads
 * the user info and saves credentials; for a native one it keeps only the identity id. Each login
 * attempt ends with one analytics event, for success or for error.
 */
internal class LoginByAnotherTutuAppInteractorImpl @Inject constructor(
    private val tutuIdAccountManager: TutuIdAccountManager,
    private val accountValidationInteractor: AccountValidationInteractor,
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val tokenRepo: TokenRepo,
    private val userInfoInteractor: UserInfoForAccountTypeInteractor,
    private val tutuIdCoreAnalytics: TutuIdCoreAnalytics,
    private val validatedAccountsInMemoryCache: ValidatedAccountsInMemoryCache,
    appType: AppType,
) : LoginByAnotherTutuAppInteractor {

    /**
     * Computed once from the injected AppType, so it can be compared with the keys of the other
     * apps' accounts.
     */
    private val ownAppType = AppTypeMapper().map(appType)

    override suspend fun findValidatedAccounts(): ValidatedAccounts {
        val accounts = tutuIdAccountManager.getOtherAppsAccounts().filterKeys { it != ownAppType }
        // An empty result is cached as EMPTY, so a later loginByApp reads it instead of searching
        // again. Validation and analytics are skipped in this case.
        if (accounts.isEmpty()) return ValidatedAccounts.EMPTY.also { validatedAccountsInMemoryCache.accounts = it }
        // The found-accounts event is sent only when validation kept at least one account.
        return accountValidationInteractor.validate(accounts).also { validated ->
            if (!validated.isEmpty) tutuIdCoreAnalytics.sendSharingAccountsFoundEvent(validated)
        }
    }

    override suspend fun loginByApp(appType: ShareableAppType): LoginByAnotherTutuAppResult {
        // A cached value wins, even EMPTY; only a null cache triggers a new search.
        val accounts = validatedAccountsInMemoryCache.accounts ?: findValidatedAccounts()
        val loggedIn = accounts.loggedIn[appType]?.apps?.get(appType)
        val native = accounts.native[appType]?.apps?.get(appType)
        // A logged-in account is tried before a native one. The native branch clears stored
        // tokens, stores only the identity id and reports success with an empty access token. With
        // neither account, the result is a DEFAULT_UNKNOWN Common error.
        val result = when {
            loggedIn != null -> loginByTokens(loggedIn.refreshToken, loggedIn.accessToken)
            native != null -> {
                currentAccountCredentialRepo.cleanTokenData()
                currentAccountCredentialRepo.identityId = native.identityId
                LoginByAnotherTutuAppResult.Success(accessToken = "")
            }
            else -> LoginByAnotherTutuAppError.Common(ErrorData.DEFAULT_UNKNOWN)
        }
        // The event type depends on which account was found, not on how the login went. The error
        // event's flag is true when no logged-in account existed, for example for an app with no
        // account at all.
        when (result) {
            is LoginByAnotherTutuAppResult.Success ->
                if (loggedIn != null) {
                    tutuIdCoreAnalytics.sendAutologinByLoggedInAccountEvent(appType)
                } else {
                    tutuIdCoreAnalytics.sendAutologinByNativeAccountEvent(appType)
                }
            is LoginByAnotherTutuAppError ->
                tutuIdCoreAnalytics.sendAutologinByAnotherAccountErrorEvent(appType, loggedIn == null, result.errorData.stringCode)
        }
        return result
    }

    /**
     * With both a refresh token and a client id, the tokens are refreshed first, and a refresh
     * failure returns before anything is saved. Otherwise the given pair is saved as it is.
     */
    private suspend fun loginByTokens(refreshToken: String?, accessToken: String): LoginByAnotherTutuAppResult {
        val clientId = currentAccountCredentialRepo.getClientId()
        val tokenData = if (refreshToken != null && clientId != null) {
            when (val refreshed = tokenRepo.refreshToken(clientId, refreshToken)) {
                is Either.Left -> TokenData(refreshed.value.accessToken, refreshed.value.refreshToken, null)
                is Either.Right -> return refreshed.value.toLoginError()
            }
        } else {
            TokenData(accessToken, refreshToken, null)
        }
        currentAccountCredentialRepo.saveTokenData(tokenData)
        return when (val userInfo = userInfoInteractor.getUserInfoAsLoggedIn()) {
            is UserInfoResult.Success -> {
                // The credential is the contact email when that is non-empty; otherwise it is the
                // contact phone.
                currentAccountCredentialRepo.saveCredentialData(
                    userInfo.contactEmail?.takeIf { it.isNotEmpty() }?.let { CredentialData.Email(it) }
                        ?: CredentialData.Phone(userInfo.contactPhone)
                )
                tutuIdAccountManager.updateAccount()
                LoginByAnotherTutuAppResult.Success(tokenData.accessToken)
            }
            is UserInfoError -> {
                // A user info failure removes the tokens saved just before, and then the mapped
                // error is returned.
                currentAccountCredentialRepo.cleanTokenData()
                userInfo.toLoginError()
            }
        }
    }

    private fun TokenError.toLoginError(): LoginByAnotherTutuAppError = when (this) {
        TokenError.NoInternet -> LoginByAnotherTutuAppError.NoInternet
        is TokenError.Unknown -> LoginByAnotherTutuAppError.Unknown(throwable)
        is TokenError.Common -> LoginByAnotherTutuAppError.Common(errorData)
        is TokenError.Unauthenticated -> LoginByAnotherTutuAppError.Unauthenticated(errorData)
    }

    private fun UserInfoError.toLoginError(): LoginByAnotherTutuAppError = when (this) {
        UserInfoError.NoInternet -> LoginByAnotherTutuAppError.NoInternet
        is UserInfoError.Unknown -> LoginByAnotherTutuAppError.Unknown(throwable)
        is UserInfoError.Common -> LoginByAnotherTutuAppError.Common(errorData)
        is UserInfoError.Unauthenticated -> LoginByAnotherTutuAppError.Unauthenticated(errorData)
    }
}
