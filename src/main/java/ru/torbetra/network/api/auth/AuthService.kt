/*
 * Declares the authentication operations used by the network layer. These cover binding an
 * installation id to a TutuId token, reading account, email and contact data, getting and
 * refreshing access tokens, logging out, and watching installation-token and login state as flows.
 * Most operations come in pairs: a suspend function, and a non-suspending Sync twin marked
 * deprecated whose ReplaceWith points at the suspend form. Code running in a coroutine should call
 * the suspend form, and the Sync form is kept for call sites that cannot suspend.
 */
package ru.torbetra.network.api.auth

import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.utils.DebugModeFunctions
import ru.torbetra.tutu_id_core.domain.model.DelegationLinkToProfileAuthResult
import ru.torbetra.tutu_id_core.domain.model.LogoutAuthResult
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResult

interface AuthService {
    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "bindInstallationIdToTutuIdToken()")
    )
    fun bindInstallationIdToTutuIdTokenSync()

    suspend fun bindInstallationIdToTutuIdToken()

    /**
     * СРАБОТАЕТ ТОЛЬКО в билде Debug
     */
    @DebugModeFunctions
    fun clearAllLegacyTokensAndInstallationToken()

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "getAccountIdOrEmpty()")
    )
    @Throws(InterruptedException::class)
    fun getAccountIdOrEmptySync(): String

    suspend fun getAccountIdOrEmpty(): String

    suspend fun getDelegationLinkToProfile(): DelegationLinkToProfileAuthResult

    /**
     * Unlike most getters here, it is neither suspending nor deprecated and has no Sync twin, so
     * any context can call it directly.
     */
    fun getInstallationToken(): String

    @Deprecated(
        message = "Исопльзуется только при миграции на токен TutuId",
        replaceWith = ReplaceWith(expression = "Для добавления TutuId-токена в запросы, используйте ru.torbetra.foundation.solution.network.interceptor.AuthHeaderInterceptor и ru.torbetra.foundation.solution.network.interceptor.AuthHeaderAuthenticator")
    )
    /**
     * Allowed only while migrating to the TutuId token; new requests should receive that token
     * through the interceptor and authenticator named in the deprecation.
     */
    fun getLegacyAuthToken(): String

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "getTutuIdAccessTokenOrLoadByLegacyAuthToken()")
    )
    fun getTutuIdAccessTokenOrLoadByLegacyAuthTokenSync(): String

    /**
     * Not deprecated and without a suspend counterpart, unlike the deprecated Sync getter just
     * above it.
     */
    fun getTutuIdAccessTokenSync(): String

    suspend fun getTutuIdAccessTokenOrLoadByLegacyAuthToken(): String

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "getUserEmailTutuIdOrEmpty()")
    )
    fun getUserEmailTutuIdOrEmptySync(): String

    suspend fun getUserEmailTutuIdOrEmpty(): String

    suspend fun getUserTutuIdContactOrEmpty(): String

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "getUserTutuIdContactOrEmpty()")
    )
    fun getUserTutuIdContactOrEmptySync(): String

    fun installationTokenFlow(): Flow<String>

    /**
     * Callers that react to login changes collect this Flow<Boolean>; isLoginedTutuId below gives
     * a single Boolean without suspending.
     */
    fun isLoginedFlowTutuId(): Flow<Boolean>

    fun isLoginedTutuId(): Boolean

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "logoutFromTutuId()")
    )
    fun logoutFromTutuIdSync(): LogoutAuthResult

    suspend fun logoutFromTutuId(): LogoutAuthResult

    fun needSelectAnotherAppAccount(checkOnlyValidAccounts: Boolean): Boolean

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "refreshTutuIdAccessToken()")
    )
    /**
     * Like getAccountIdOrEmptySync, it declares InterruptedException, which Java callers must
     * catch.
     */
    @Throws(InterruptedException::class)
    fun refreshTutuIdAccessTokenSync(): TokenAuthResult

    suspend fun refreshTutuIdAccessToken(): TokenAuthResult

    @Deprecated(
        message = "Для использования в местах, где невозможен вызов асинхронных методов",
        replaceWith = ReplaceWith(expression = "refreshTutuIdAccessTokenOrErrorMessage()")
    )
    /**
     * Returns a String rather than the TokenAuthResult that refreshTutuIdAccessTokenSync returns.
     */
    fun refreshTutuIdAccessTokenOrErrorMessageSync(): String

    suspend fun refreshTutuIdAccessTokenOrErrorMessage(): String

    /**
     * A plain setter with no debug-only restriction, unlike setNewLegacyAuthToken below it.
     */
    fun setNewInstallationToken(token: String)

    /**
     * СРАБОТАЕТ ТОЛЬКО в билде Debug
     */
    @DebugModeFunctions
    fun setNewLegacyAuthToken(token: String)
}
