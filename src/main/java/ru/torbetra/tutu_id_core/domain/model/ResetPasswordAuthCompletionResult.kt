/*
 * Outcome of setting the new password: signed in, or refused for legal reasons.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordAuthCompletionResult : AuthResult {
    data class Success(
        val accessToken: String,
        val accountId: String,
    ) : ResetPasswordAuthCompletionResult

    data class Unavailable(
        val errorData: UnavailableForLegalReasonsError?,
    ) : ResetPasswordAuthCompletionResult
}
