/*
 * Gets tokens for an OAuth code (grant authorization_code) or refreshes them (grant refresh_token).
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("code")
    val code: String?,
    @SerializedName("code_verifier")
    val codeVerifier: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
)
