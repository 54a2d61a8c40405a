/*
 * Builds a partner for a reservation offer only when partner and partnerDetailsUrl are both
 * non-empty and the partner code equals the single known provider constant, giving a Sutochno
 * partner holding that URL. Any other code, or a missing or empty field, gives null.
 */
package ru.torbetra.feed.hotels.core.data.mapper

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelRoomOfferFeedApiModel
import ru.torbetra.feed.hotels.core.domain.model.RoomReservationOffer

internal class HotelOfferPartnerMapper @Inject constructor() {

    fun map(apiModel: HotelRoomOfferFeedApiModel.ReservationOfferApiModel): RoomReservationOffer.Partner? =
        apiModel
            .partner?.takeIf { it.isNotEmpty() }
            ?.let { partner ->
                apiModel
                    .partnerDetailsUrl?.takeIf { it.isNotEmpty() }
                    ?.let { partnerDetailsUrl ->
                        when (partner) {
                            SUTOCHNO -> RoomReservationOffer.Partner.Sutochno(partnerDetailsUrl)
                            else -> null
                        }
                    }
            }

    private companion object {
        private const val SUTOCHNO = "PROVIDER_SUTOCHNO"
    }
}
