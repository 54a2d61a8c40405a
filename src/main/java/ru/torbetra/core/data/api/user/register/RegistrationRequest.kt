package ru.torbetra.core.data.api.user.register

import com.google.gson.annotations.SerializedName

/** Registration of a user account by login and password. */
data class RegistrationRequest(
    @SerializedName("login") val login: String,
    @SerializedName("password") val password: String,
)
