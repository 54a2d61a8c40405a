/*
 * Gson model of a badge: a required type, an optional title, separate light and dark styling, and
 * an optional extra text block.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class BadgeApiModel(
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "lightTheme") val lightTheme: ThemedContentApiModel?,
    @SerializedName(value = "darkTheme") val darkTheme: ThemedContentApiModel?,
    @SerializedName(value = "additionalInfo") val additionalInfo: AdditionalInfo?,
) {

    /**
     * Extra text made of one title and paragraphs, kept as a list in the order received.
     */
    class AdditionalInfo(
        @SerializedName(value = "title") val title: String,
        @SerializedName(value = "paragraphs") val paragraphs: List<String>,
    )
}
