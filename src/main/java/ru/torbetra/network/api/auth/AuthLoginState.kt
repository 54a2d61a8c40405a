/*
 * Two-state login result: LoggedIn carries a contact string; LoggedOut is a singleton.
 */
package ru.torbetra.network.api.auth

sealed class AuthLoginState {
    data class LoggedIn(
        val contact: String
    ) : AuthLoginState()

    object LoggedOut : AuthLoginState()
}
