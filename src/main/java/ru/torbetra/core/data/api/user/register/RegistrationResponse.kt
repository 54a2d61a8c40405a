package ru.torbetra.core.data.api.user.register

import com.google.gson.annotations.SerializedName

/** Reply to a registration: the token of the new session. */
data class RegistrationResponse(
    @SerializedName("token") val token: String?,
)
