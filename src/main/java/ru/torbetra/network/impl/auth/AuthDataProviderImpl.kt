/*
 * Foundation view of the auth state, read from AuthService on every call.
 */
package ru.torbetra.network.impl.auth

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.network.api.auth.AuthService

/**
 * Keeps no state of its own: every method delegates to AuthService, so each call reflects the
 * storage and session as they are at that moment.
 */
class AuthDataProviderImpl @Inject constructor(
    private val authService: AuthService,
) : AuthDataProvider {

    /**
     * The Sync variant blocks the caller under runBlocking and yields "" while signed out.
     */
    override fun getEmail(): String = authService.getUserEmailTutuIdOrEmptySync()

    /**
     * The installation id handed out here is the installation token that AuthService keeps.
     */
    override fun getInstallationId(): String = authService.getInstallationToken()

    override fun getTutuIdAccessToken(): String = authService.getTutuIdAccessTokenSync()

    override fun getLegacyReferenceToken(): String = authService.getLegacyAuthToken()

    override fun isLogined(): Boolean = authService.isLoginedTutuId()

    override fun isLoginedFlow(): Flow<Boolean> = authService.isLoginedFlowTutuId()
}
