/*
 * Tokens of the native (device) sign-in.
 */
package ru.torbetra.tutu_id_core.domain.model

data class Token(
    val accessToken: String,
    val refreshToken: String?,
    val expiresIn: Long?,
)
