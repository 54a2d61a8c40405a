/*
 * A label on a hotel offer, with the text that opens when it is tapped.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class HotelOfferLabelApiModel(
    val type: String,
    @SerialName("image_url") val imageUrl: String?,
    val title: String?,
    @SerialName("background_color") val backgroundColor: String,
    @SerialName("text_color") val textColor: String,
    @SerialName("additional_info") val additionalInfo: AdditionalInfoApiModel?,
) {
    @Serializable
    data class AdditionalInfoApiModel(
        val title: String,
        val paragraphs: List<String>,
    )
}
