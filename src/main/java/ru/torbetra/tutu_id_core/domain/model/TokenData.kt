/*
 * Tokens of the current account as they are stored; an empty accessToken means there is none.
 */
package ru.torbetra.tutu_id_core.domain.model

data class TokenData(
    val accessToken: String,
    val refreshToken: String?,
    val expiresAt: Long?,
) {
    val isEmpty: Boolean
        get() = accessToken.isEmpty()

    companion object {
        val EMPTY = TokenData(accessToken = "", refreshToken = null, expiresAt = null)
    }
}
