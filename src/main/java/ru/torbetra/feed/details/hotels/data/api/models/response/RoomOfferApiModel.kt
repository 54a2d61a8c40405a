/*
 * Pairs one room's content with the reservation offers decoded for it from the same JSON object.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both keys are required, though an empty offers array still decodes.
 */
@Serializable
class RoomOfferApiModel(
    @SerialName("room_content") val roomContent: RoomContentApiModel,
    @SerialName("reservation_offers") val reservationOffers: List<ReservationOfferApiModel>
)
