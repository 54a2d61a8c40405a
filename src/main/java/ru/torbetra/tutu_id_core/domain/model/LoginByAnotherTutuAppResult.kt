/*
 * Outcome of signing in with the account of another app on the device.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByAnotherTutuAppResult : AuthResult {
    data class Success(val accessToken: String) : LoginByAnotherTutuAppResult
}
