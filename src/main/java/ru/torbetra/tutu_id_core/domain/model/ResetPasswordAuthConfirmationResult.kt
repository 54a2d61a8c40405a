/*
 * Outcome of confirming the password-reset code.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthConfirmationResult : AuthResult {
    data object Success : ResetPasswordAuthConfirmationResult
}
