/*
 * Gives a valid access token: the stored one; else one got by signing in with another app's account (when the remote config allows it) or by the device's native sign-in for this client and identity.
 */
package ru.torbetra.tutu_id_core.domain.delegate

import ru.torbetra.tutu_id_core.domain.model.AccountSharingConfig
import ru.torbetra.tutu_id_core.domain.model.ClientIdError
import ru.torbetra.tutu_id_core.domain.model.IdentityError
import ru.torbetra.tutu_id_core.domain.model.LoginByAnotherTutuAppResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.foundation.utils.Either
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.domain.interactor.ClientIdInteractor
import ru.torbetra.tutu_id_core.domain.interactor.LoginByAnotherTutuAppInteractor
import ru.torbetra.tutu_id_core.domain.interactor.NativeLoginInteractor
import ru.torbetra.tutu_id_core.domain.interactor.UserInfoInteractor
import ru.torbetra.tutu_id_core.domain.interactor.ValidatedAccountsInMemoryCache
import ru.torbetra.tutu_id_core.domain.manager.TutuIdAccountManager
import ru.torbetra.tutu_id_core.domain.repo.CurrentAccountCredentialRepo
import ru.torbetra.tutu_id_core.domain.repo.IdentityFlowRepo
import ru.torbetra.tutu_id_core.domain.repo.TutuIdRemoteConfigRepo

/**
 * Holds no fields of its own besides its dependencies. The stored token and identity id are read
 * from CurrentAccountCredentialRepo on every call.
 */
@Singleton
internal class TokenFlowDelegateImpl @Inject constructor(
    private val currentAccountCredentialRepo: CurrentAccountCredentialRepo,
    private val clientIdInteractor: ClientIdInteractor,
    private val identityFlowRepo: IdentityFlowRepo,
    private val validatedAccountsInMemoryCache: ValidatedAccountsInMemoryCache,
    private val nativeLoginInteractor: NativeLoginInteractor,
    private val loginByAnotherTutuAppInteractor: LoginByAnotherTutuAppInteractor,
    private val tutuIdAccountManager: TutuIdAccountManager,
    @Suppress("UNUSED_PARAMETER") userInfoInteractor: UserInfoInteractor,
    private val tutuIdRemoteConfigRepo: TutuIdRemoteConfigRepo,
    private val tutuIdCoreAnalytics: TutuIdCoreAnalytics,
    private val tutuIdCoreConfig: TutuIdCoreConfig,
) : TokenFlowDelegate {

    override suspend fun getSavedOrLoadAccessToken(): TokenAuthResult {
        val tokenData = currentAccountCredentialRepo.getTokenData()
        // Only the emptiness of the stored token data is checked. A non-empty token is returned
        // with no server call and no further check in this code.
        return if (tokenData.isEmpty) loadAccessToken() else TokenAuthResult.Success(tokenData.accessToken)
    }

    override suspend fun refreshToken(): TokenAuthResult {
        // Clearing first means that if loading then fails, the old token is gone, and the next
        // getSavedOrLoadAccessToken loads again instead of returning it.
        currentAccountCredentialRepo.cleanTokenData()
        return loadAccessToken()
    }

    private suspend fun loadAccessToken(): TokenAuthResult {
        // Fetched first. A failure is mapped and returned before autologin or identity creation is
        // tried, even though autologin itself does not use the id.
        val clientId = when (val result = clientIdInteractor.getClientId()) {
            is Either.Left -> result.value
            is Either.Right -> return result.value.toTokenError()
        }
        // An autologin token is returned straight away, so the analytics event and account update
        // below run only after a successful native login.
        tryAutologin()?.let { return it }
        // A stored identity id is reused. Only when it is empty is a new identity created for the
        // client id, and a failure there returns from loadAccessToken through the inline ifEmpty.
        val identityId = currentAccountCredentialRepo.identityId.ifEmpty {
            when (val result = identityFlowRepo.createIdentity(clientId)) {
                is Either.Left -> result.value.identityId
                is Either.Right -> return result.value.toTokenError()
            }
        }
        return nativeLoginInteractor.login(clientId, identityId).also { result ->
            if (result is TokenAuthResult.Success) {
                // On success the analytics event is sent first, then the account is updated; a
                // failed native login is returned without either.
                tutuIdCoreAnalytics.sendNativeLoginSuccess()
                tutuIdAccountManager.updateAccount()
            }
        }
    }

    /**
     * Without an own account, takes over an account of another app when the remote config allows
     * it: a signed-in one first, then a native one. Null when nothing was taken over.
     */
    private suspend fun tryAutologin(): TokenAuthResult? {
        // Skipped when the local config turns sharing off or an identity id is already stored, so
        // once an identity id is stored, autologin is no longer tried.
        if (!tutuIdCoreConfig.isAccountSharingEnabled || currentAccountCredentialRepo.identityId.isNotEmpty()) return null
        // A failed remote config read gives Right, which the safe cast turns into null; this is
        // treated like sharing being disabled.
        val sharingConfig = (tutuIdRemoteConfigRepo.getRemoteConfig() as? Either.Left)?.value?.accountSharingConfig
        if (sharingConfig == null || sharingConfig.isAccountSharingDisabled) return null
        // The in-memory cache is used when it holds accounts; only a null cache leads to a search
        // through the interactor.
        val accounts = validatedAccountsInMemoryCache.accounts ?: loginByAnotherTutuAppInteractor.findValidatedAccounts()
        // Only the first key of each map is tried, logged-in before native. Example: if loggedIn
        // has app A but autologinToLoggedInEnabled is false, pickLoggedIn gives null and the first
        // native app is tried instead if native autologin is enabled. With neither, null ends
        // autologin.
        val appType = sharingConfig.pickLoggedIn(accounts.loggedIn.keys.firstOrNull())
            ?: sharingConfig.pickNative(accounts.native.keys.firstOrNull())
            ?: return null
        // A success with an empty access token counts as nothing taken over, as does any other
        // result, so loadAccessToken goes on to native login.
        return when (val result = loginByAnotherTutuAppInteractor.loginByApp(appType)) {
            is LoginByAnotherTutuAppResult.Success ->
                if (result.accessToken.isEmpty()) null else TokenAuthResult.Success(result.accessToken)
            else -> null
        }
    }

    /**
     * Returns the given app only when the config flag allows logged-in autologin; a null app stays
     * null.
     */
    private fun <T> AccountSharingConfig.pickLoggedIn(appType: T?): T? = appType?.takeIf { autologinToLoggedInEnabled }

    private fun <T> AccountSharingConfig.pickNative(appType: T?): T? = appType?.takeIf { autologinToNativeEnabled }

    /**
     * Unauthenticated is folded into Common with its error data, so callers of this delegate
     * cannot tell the two apart; no ClientIdError becomes DeviceData.
     */
    private fun ClientIdError.toTokenError(): TokenAuthResultError = when (this) {
        ClientIdError.NoInternet -> TokenAuthResultError.NoInternet
        is ClientIdError.Unknown -> TokenAuthResultError.Unknown(throwable)
        is ClientIdError.Common -> TokenAuthResultError.Common(errorData)
        is ClientIdError.Unauthenticated -> TokenAuthResultError.Common(errorData)
    }

    /**
     * Same mapping as for client id errors: Unauthenticated also becomes Common.
     */
    private fun IdentityError.toTokenError(): TokenAuthResultError = when (this) {
        IdentityError.NoInternet -> TokenAuthResultError.NoInternet
        is IdentityError.Unknown -> TokenAuthResultError.Unknown(throwable)
        is IdentityError.Common -> TokenAuthResultError.Common(errorData)
        is IdentityError.Unauthenticated -> TokenAuthResultError.Common(errorData)
    }
}
