/*
 * Tokens that the server gives when a sign-in completes.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Login(
    val accessToken: String,
    val refreshToken: String?,
    val expiresIn: Long?,
)
