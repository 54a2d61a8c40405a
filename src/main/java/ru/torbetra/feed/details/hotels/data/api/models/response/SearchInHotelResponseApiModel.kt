/*
 * Decoded hotel search response carrying room offers and available filters.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Room offers are read from the room_offers key, and neither list accepts null.
 */
@Serializable
class SearchInHotelResponseApiModel (
    @SerialName("room_offers")
    val roomOffers: List<RoomOfferApiModel>,

    val filters: List<FilterApiModel>
)
