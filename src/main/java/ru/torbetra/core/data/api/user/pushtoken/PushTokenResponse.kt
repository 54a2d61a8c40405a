package ru.torbetra.core.data.api.user.pushtoken

import com.google.gson.annotations.SerializedName

/** Reply to a push token registration. */
class PushTokenResponse(
    @SerializedName("success") val isSuccess: Boolean = false,
)
