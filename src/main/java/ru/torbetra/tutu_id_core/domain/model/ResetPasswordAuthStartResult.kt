/*
 * Outcome of starting a password reset: a code was sent to the email.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthStartResult : AuthResult {
    data class Success(
        val email: String,
        val timeToReRequest: Long,
    ) : ResetPasswordAuthStartResult
}
