/*
 * Outcome of signing in by email and password.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPasswordAuthResult : AuthResult {
    data class Success(
        val accessToken: String,
        val accountId: String,
        val email: String,
    ) : EmailPasswordAuthResult
}
