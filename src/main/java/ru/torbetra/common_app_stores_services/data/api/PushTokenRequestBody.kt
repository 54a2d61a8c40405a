package ru.torbetra.common_app_stores_services.data.api

import com.google.gson.annotations.SerializedName

/** Body of a push token registration. */
data class PushTokenRequestBody(
    @SerializedName("token") val token: String,
)
