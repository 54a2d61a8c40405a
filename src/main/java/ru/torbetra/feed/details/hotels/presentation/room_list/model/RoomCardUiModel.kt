/*
 * Pairs a domain RoomOffer with its display header and tariff rows; the single-room widget reads
 * only the header and the first tariff.
 */
package ru.torbetra.feed.details.hotels.presentation.room_list.model

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.feed.details.hotels.domain.hotel.models.RoomOffer
import ru.torbetra.feed.details.hotels.presentation.base.model.HotelRoomCardHeaderUiModel

data class RoomCardUiModel(
    val model: RoomOffer,
    val header: HotelRoomCardHeaderUiModel,
    val tariffs: ImmutableList<RoomCardTariffUiModel>,
)
