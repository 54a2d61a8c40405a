package ru.torbetra.feed.details.hotels.domain.room.models

import ru.torbetra.feed.details.hotels.domain.base.HotelImage
import ru.torbetra.feed.details.hotels.domain.hotel.models.OfferLabel

data class RoomInfo(
    val id: String,
    val name: String,
    val images: List<HotelImage>,
    val amenities: List<String>,
    val labels: List<OfferLabel>
)
