package ru.torbetra.core.data.api.user.auth

import com.google.gson.annotations.SerializedName

/** Sign-in by login and password. */
data class AuthorizationRequest(
    @SerializedName("login") val login: String,
    @SerializedName("password") val password: String,
)
