package ru.torbetra.core.data.api.user.pushtoken

import com.google.gson.annotations.SerializedName

/** Registration of the device's push token. */
data class PushTokenRequest(
    @SerializedName("token") val token: String,
)
