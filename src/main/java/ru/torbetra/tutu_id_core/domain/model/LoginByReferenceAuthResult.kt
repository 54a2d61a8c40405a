/*
 * Outcome of signing in by a reference token.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByReferenceAuthResult : AuthResult {
    data class Success(
        val accessToken: String,
        val accountId: String,
    ) : LoginByReferenceAuthResult
}
