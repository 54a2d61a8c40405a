/*
 * Tokens of the native sign-in.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

/**
 * Unlike LoginResponse, the JSON keys here are snake_case. refreshToken and expiresIn may be
 * missing.
 */
data class TokenResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
)
