/*
 * AuthService over TutuId core: tokens, account data and sign-out come from the TutuId facade, the
 * installation token and the legacy auth token from LegacyAuthStorage. A stored legacy token is
 * exchanged once for a TutuId session and then dropped. The Sync methods block the calling thread
 * on their suspend twins. TutuId core keeps the session but reports no changes, so the login flow
 * checks the session once a second for as long as it is collected.
 */
package ru.torbetra.network.impl.auth

import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.network.impl.auth.storage.LegacyAuthStorage
import ru.torbetra.tutu_id_core.domain.model.CredentialData
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LoginByReferenceAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult
import ru.torbetra.tutu_id_core.domain.model.UserInfoResult
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade

/**
 * Suppresses the warnings Kotlin raises for overriding members that AuthService marks deprecated.
 */
@Suppress("OVERRIDE_DEPRECATION")
class AuthServiceImpl @Inject constructor(
    private val legacyAuthStorage: LegacyAuthStorage,
    private val tutuIdCoreFacade: TutuIdCoreFacade,
    private val bindingOrdersRepo: BindingOrdersRepo,
) : AuthService {

    /**
     * In-memory copy of the stored token, read from LegacyAuthStorage once at construction.
     * getInstallationToken and installationTokenFlow read only this copy, and only
     * setNewInstallationToken and clearAllLegacyTokensAndInstallationToken update it.
     */
    private val installationToken = MutableStateFlow(legacyAuthStorage.installationToken)

    /**
     * Blocks the calling thread until the whole bind, network call included, has finished; any
     * exception from it propagates to the caller.
     */
    override fun bindInstallationIdToTutuIdTokenSync() = runBlocking { bindInstallationIdToTutuIdToken() }

    /**
     * Exits quietly when there is no installation token or no session. Otherwise it fetches the
     * access token and binds. A non-successful response makes BindingOrdersRepo throw
     * HttpException out of this method, and InstallationTokenProxyImpl swallows that error with
     * onErrorComplete.
     */
    override suspend fun bindInstallationIdToTutuIdToken() {
        val installationId = getInstallationToken()
        if (installationId.isEmpty() || !isLoginedTutuId()) return
        // The session check above already passed, so this call takes its signed-in branch and
        // never exchanges the legacy token.
        val accessToken = getTutuIdAccessTokenOrLoadByLegacyAuthToken()
        if (accessToken.isEmpty()) return
        bindingOrdersRepo.bind(installationId, accessToken)
    }

    override fun clearAllLegacyTokensAndInstallationToken() {
        // Does nothing outside debug builds. In debug builds it empties the whole preferences
        // file, both tokens included, and resets the in-memory copy so installationTokenFlow emits
        // "".
        if (!BUILD_TYPE.isDebug) return
        legacyAuthStorage.clear()
        installationToken.value = ""
    }

    override fun getAccountIdOrEmptySync(): String = runBlocking { getAccountIdOrEmpty() }

    /**
     * While signed out it returns "" without calling the facade. A user-info result other than
     * Success also gives "".
     */
    override suspend fun getAccountIdOrEmpty(): String {
        if (!isLoginedTutuId()) return ""
        return (tutuIdCoreFacade.getUserInfoData(isFullUserInfoRequested = false) as? UserInfoResult.Success)
            ?.accountId
            .orEmpty()
    }

    override suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult =
        tutuIdCoreFacade.getDelegationLinkToProfile()

    override fun getInstallationToken(): String = installationToken.value

    override fun getLegacyAuthToken(): String = legacyAuthStorage.legacyAuthToken

    override fun getTutuIdAccessTokenOrLoadByLegacyAuthTokenSync(): String =
        runBlocking { getTutuIdAccessTokenOrLoadByLegacyAuthToken() }

    override fun getTutuIdAccessTokenSync(): String = tutuIdCoreFacade.getAccessTokenSync().orEmpty()

    /**
     * Signed in: the facade's current token, or "" when the result is not Success. Signed out: the
     * stored legacy token is exchanged for an access token, and an empty legacy token gives "" at
     * once.
     */
    override suspend fun getTutuIdAccessTokenOrLoadByLegacyAuthToken(): String {
        if (isLoginedTutuId()) {
            return (tutuIdCoreFacade.getAccessToken() as? TokenAuthResult.Success)?.accessToken.orEmpty()
        }
        val legacyAuthToken = legacyAuthStorage.legacyAuthToken
        if (legacyAuthToken.isEmpty()) return ""
        val result = tutuIdCoreFacade.getAccessTokenByReferenceToken(legacyAuthToken)
        if (result !is LoginByReferenceAuthResult.Success) return ""
        // The legacy token is cleared only after a successful exchange, so a failed exchange
        // leaves it stored and the next call tries again.
        legacyAuthStorage.legacyAuthToken = ""
        return result.accessToken
    }

    override fun getUserEmailTutuIdOrEmptySync(): String = runBlocking { getUserEmailTutuIdOrEmpty() }

    override suspend fun getUserEmailTutuIdOrEmpty(): String {
        if (!isLoginedTutuId()) return ""
        // An email credential is returned directly. A phone or empty credential falls back to the
        // contactEmail from the short user info, or "".
        return when (val credentialData = tutuIdCoreFacade.getCredentialData()) {
            is CredentialData.Email -> credentialData.email
            else -> (tutuIdCoreFacade.getUserInfoData(isFullUserInfoRequested = false) as? UserInfoResult.Success)
                ?.contactEmail
                .orEmpty()
        }
    }

    override suspend fun getUserTutuIdContactOrEmpty(): String {
        if (!isLoginedTutuId()) return ""
        // The when covers all three CredentialData cases; a phone comes back as rawPhone, without
        // formatting.
        return when (val credentialData = tutuIdCoreFacade.getCredentialData()) {
            is CredentialData.Email -> credentialData.email
            is CredentialData.Phone -> credentialData.rawPhone
            CredentialData.Empty -> ""
        }
    }

    override fun getUserTutuIdContactOrEmptySync(): String = runBlocking { getUserTutuIdContactOrEmpty() }

    /**
     * Read-only view: a new collector gets the current token first, then later changes.
     */
    override fun installationTokenFlow(): Flow<String> = installationToken.asStateFlow()

    /**
     * Polls the session once per period for as long as the collector's coroutine is active.
     * distinctUntilChanged turns checks of true, true, false at 0 s, 1 s and 2 s into two
     * emissions, true then false.
     */
    override fun isLoginedFlowTutuId(): Flow<Boolean> =
        flow {
            while (currentCoroutineContext().isActive) {
                emit(isLoginedTutuId())
                delay(LOGIN_STATE_CHECK_PERIOD_MS)
            }
        }.distinctUntilChanged()

    override fun isLoginedTutuId(): Boolean = tutuIdCoreFacade.isLogined()

    override fun logoutFromTutuIdSync(): LogoutAuthResult = runBlocking { logoutFromTutuId() }

    override suspend fun logoutFromTutuId(): LogoutAuthResult = tutuIdCoreFacade.logout()

    /**
     * True while no one is signed in here but another app of the family holds an account that can
     * be used to sign in. The shareable states that TutuId core reports are already validated
     * accounts, so both kinds of check ask the same list.
     */
    override fun needSelectAnotherAppAccount(checkOnlyValidAccounts: Boolean): Boolean =
        !isLoginedTutuId() && runBlocking { tutuIdCoreFacade.getShareableAppStates() }.isNotEmpty()

    override fun refreshTutuIdAccessTokenSync(): TokenAuthResult = runBlocking { refreshTutuIdAccessToken() }

    override suspend fun refreshTutuIdAccessToken(): TokenAuthResult = tutuIdCoreFacade.refreshToken()

    override fun refreshTutuIdAccessTokenOrErrorMessageSync(): String =
        runBlocking { refreshTutuIdAccessTokenOrErrorMessage() }

    /**
     * A Success yields the access token; any other result yields its toString() text in place of a
     * token.
     */
    override suspend fun refreshTutuIdAccessTokenOrErrorMessage(): String =
        when (val result = refreshTutuIdAccessToken()) {
            is TokenAuthResult.Success -> result.accessToken
            else -> result.toString()
        }

    /**
     * Writes to storage first and then to the in-memory copy, so installationTokenFlow emits only
     * after the value has been persisted.
     */
    override fun setNewInstallationToken(token: String) {
        legacyAuthStorage.installationToken = token
        installationToken.value = token
    }

    override fun setNewLegacyAuthToken(token: String) {
        // Only debug builds can store a legacy token; in any other build the call is ignored.
        if (!BUILD_TYPE.isDebug) return
        legacyAuthStorage.legacyAuthToken = token
    }

    private companion object {
        /**
         * With 1000 ms, each collector of isLoginedFlowTutuId triggers at most one isLogined check
         * per second.
         */
        const val LOGIN_STATE_CHECK_PERIOD_MS = 1_000L
    }
}
