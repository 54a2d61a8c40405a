/*
 * Builds a lookup from reservation offer id to its analytics parameters by walking every offer of
 * every room in a hotel search response. Offers without analytics data are left out of the map
 * rather than given default values.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParams
import ru.torbetra.feed.details.hotels.data.api.models.response.ReservationOfferApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.SearchInHotelResponseApiModel
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOfferId

class ReservationOfferAnalyticParamMapper @Inject constructor() {

    fun map(apiModel: SearchInHotelResponseApiModel): Map<ReservationOfferId, ReservationOfferAnalyticParams> {
        return buildMap {
            apiModel
                .roomOffers
                .forEach { roomOffer ->
                    for (offer in roomOffer.reservationOffers) {
                        val offerAnalytic = offer.analyticParams
                        if (offerAnalytic != null) {
                            val analyticParams = offerAnalytic.mapAnalyticaParams()
                            if (analyticParams != null) {
                                // Entries are put in traversal order, so if two offers share an
                                // id, the one met later replaces the earlier entry.
                                put(ReservationOfferId(offer.id), analyticParams)
                            }
                        }
                    }
                }
        }
    }

    private fun ReservationOfferApiModel.AnalyticParams.mapAnalyticaParams(): ReservationOfferAnalyticParams {
        // Nullable flags collapse to false, so both null and false read as disabled, and only an
        // explicit true enables them.
        return ReservationOfferAnalyticParams(
            isRefundable = refundEnabled == true,
            hasMeal = mealsEnabled == true,
            paymentType = paymentType
        )
    }
}
