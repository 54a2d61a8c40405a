/*
 * Implements AuthorizationManipulator on top of AuthService: reads the signed-in user's contact,
 * exposes it as a flow that re-reads on login-state changes, logs out while also clearing stored
 * passengers, and can overwrite tokens with fake or broken values.
 */
package ru.torbetra.train.wizard.model.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.torbetra.core.RxOrFlowOptional
import ru.torbetra.core.data.api.user.profile.LoginData
import ru.torbetra.network.api.auth.AuthService
import ru.torbetra.passengers.list.data.cache.db.PassengersDao
import ru.torbetra.train.wizard.mvp.main.profile.login.AuthorizationManipulator

private const val FAKE_LEGACY_AUTH_TOKEN = "fakeLegacyAuthToken"
private const val TOKEN_BROKE_ERROR = "You are not authorized to break token"
private const val TOKEN_BROKE = "BROKEN"

class AuthDataManager(
    private val authService: AuthService,
    private val passengersDao: PassengersDao,
) : AuthorizationManipulator {

    /**
     * Repeated equal login states are dropped; each change re-reads the contact synchronously, so
     * the emitted value reflects the state at emission time.
     */
    override fun getUserDataFlow(): Flow<RxOrFlowOptional<LoginData>> =
        authService.isLoginedFlowTutuId()
            .distinctUntilChanged()
            .map { RxOrFlowOptional(getUserData()) }

    override fun getUserData(): LoginData? {
        // An empty contact string means no signed-in user and yields null.
        return authService.getUserTutuIdContactOrEmptySync().takeIf { it.isNotEmpty() }?.let { c -> LoginData { c } }
    }

    /**
     * Synchronized so concurrent logouts run one at a time; the finally block clears passengers
     * even if logout throws, blocking the caller until deletion finishes.
     */
    @Synchronized
    override fun logout() {
        try {
            authService.logoutFromTutuIdSync()
        } finally {
            passengersDao.deleteAll().blockingGet()
        }
    }

    override fun isLoggedIn(): Boolean? {
        return authService.isLoginedTutuId()
    }

    override fun createFakeLegacyAuthToken(): String {
        authService.setNewLegacyAuthToken(FAKE_LEGACY_AUTH_TOKEN)
        return FAKE_LEGACY_AUTH_TOKEN
    }

    override fun setInvalidInstallToken(): String {
        return setInvalidToken(authService::getInstallationToken, authService::setNewInstallationToken)
    }

    // Appends a marker to the current token so the server rejects it
    private fun setInvalidToken(
        getter: () -> String,
        setter: (String) -> Unit
    ): String {
        val oldValue = getter()
        // An empty token cannot be broken, so this throws; otherwise "abc" becomes "abcBROKEN",
        // which is stored and returned.
        if (oldValue.isEmpty()) {
            throw Throwable(TOKEN_BROKE_ERROR)
        } else {
            val brokenToken = "$oldValue$TOKEN_BROKE"
            setter("$oldValue$TOKEN_BROKE")
            return brokenToken
        }
    }
}
