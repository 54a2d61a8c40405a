package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.common

import com.google.gson.annotations.SerializedName

/**
 * The link is read from the JSON key "uri" into url, and it is the only nullable field.
 */
data class CarrierValueApiModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("uri")
    val url: String?,
    @SerializedName("displaySettings")
    val displaySettings: DisplaySettings
) {
    data class DisplaySettings(
        @SerializedName("logo")
        val logo: Logo
    ) {
        data class Logo(
            @SerializedName("mobile")
            val mobile: String
        )
    }
}
