/*
 * The hotels found inside a map area.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferApiModel

/**
 * Offers sit under the camelCase key hotelOffers, unlike night_count beside them; one night count
 * comes for the whole response, not one per offer.
 */
@Serializable
internal class SearchHotelsOnMapResponseApiModel(
    @SerialName("hotelOffers") val offers: List<HotelOfferApiModel>,
    @SerialName("night_count") val nightCount: Int,
)
