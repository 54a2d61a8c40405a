package ru.torbetra.core.data.api.user.auth

import com.google.gson.annotations.SerializedName

/** Reply to a sign-in: the session token. */
data class AuthorizationResponse(
    @SerializedName("token") val token: String?,
)
