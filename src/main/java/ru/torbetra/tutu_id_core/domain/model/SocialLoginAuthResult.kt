/*
 * Outcome of signing in through a social network.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface SocialLoginAuthResult : AuthResult {
    data class Success(
        val accessToken: String,
        val accountId: String,
    ) : SocialLoginAuthResult
}
