/*
 * Decodes an offer label from JSON with kotlinx.serialization; snake_case keys map to camelCase
 * properties, and only image, title and additional info may be null.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OfferLabelApiModel(
    val type: String,
    @SerialName("image_url") val imageUrl: String?,
    val title: String?,
    @SerialName("background_color") val backgroundColor: String,
    @SerialName("text_color") val textColor: String,
    @SerialName("additional_info") val additionalInfo: AdditionalInfoApiModel?,
) {

    /**
     * Optional nested block; when present, its title and ordered paragraph list must both appear
     * in the payload.
     */
    @Serializable
    class AdditionalInfoApiModel(
        val title: String,
        val paragraphs: List<String>,
    )
}
