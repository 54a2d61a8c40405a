package ru.torbetra.app_stores_services_api.domain

import com.google.gson.annotations.SerializedName

/** A button of a Mindbox push: its text, the address it opens, if any, and its id. */
data class PushButtonData(
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String?,
    @SerializedName("uniqueKey") val buttonId: String,
)
