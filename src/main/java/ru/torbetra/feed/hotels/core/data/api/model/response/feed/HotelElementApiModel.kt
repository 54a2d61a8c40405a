/*
 * Deserialized hotel feed element whose offer, text-with-image block and header are each
 * independently nullable.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class HotelElementApiModel(
    val offer: HotelOfferApiModel?,
    @SerialName(value = "text_with_image")
    val textWithImage: HotelTextWithImageApiModel?,
    val header: HotelHeaderApiModel?,
)
