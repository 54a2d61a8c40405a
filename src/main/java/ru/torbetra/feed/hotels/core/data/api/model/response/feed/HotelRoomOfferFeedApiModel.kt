/*
 * Describes one room in a hotel feed response for kotlinx.serialization, pairing the room's
 * display content with the reservation offers available for it.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.DiscountInfoApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.MoneyApiModel

@Serializable
class HotelRoomOfferFeedApiModel(
    @SerialName("room_content")
    val roomContent: RoomContent,
    @SerialName("reservation_offers")
    val reservationOffers: List<ReservationOfferApiModel>
) {
    @Serializable
    class RoomContent(
        @SerialName("room_name")
        val roomName: String
    )

    @Serializable
    class ReservationOfferApiModel(
        val allotment: Int,
        @SerialName("provider")
        val partner: String?,
        @SerialName("details_url")
        val partnerDetailsUrl: String?,
        val parameters: List<BookingParamApiModel>?,
        val price: MoneyApiModel,
        @SerialName("discount_info")
        val discountInfo: DiscountInfoApiModel?,
    )
}
