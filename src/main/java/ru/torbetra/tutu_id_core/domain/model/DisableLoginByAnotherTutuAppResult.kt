/*
 * Outcome of turning off sign-in with another app's account.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface DisableLoginByAnotherTutuAppResult : AuthResult {
    data object Success : DisableLoginByAnotherTutuAppResult
    data class UnknownError(val throwable: Throwable) : DisableLoginByAnotherTutuAppResult
}
