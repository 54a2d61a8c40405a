/*
 * Outcome of signing out.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LogoutAuthResult : AuthResult {
    data object Success : LogoutAuthResult
}
