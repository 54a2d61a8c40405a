/*
 * Tokens given when a sign-in completes.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only accessToken is non-null. refreshToken and expiresIn may be absent, which leaves no way to
 * refresh and no stated lifetime.
 */
data class LoginResponse(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("expiresIn")
    val expiresIn: Long?,
)
