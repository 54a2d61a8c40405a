/*
 * Builds the action event for tapping the rating shown on an offer card. Parameters start from the
 * general card map and the voyage-number map. Rating, review count and carrier ids are added after
 * them, and the carrier key name depends on the transport, chosen by the private companion
 * extension.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer

import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardGeneralUserWayParams
import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.OfferCardWithVoyageNumberUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class OfferRatingClickUserWayEvent(
    transport: Product.Transport,
    rating: FeedbackRating?,
    carrierIds: Set<String>,
    cardParams: OfferCardGeneralUserWayParams,
    voyageNumberParam: OfferCardWithVoyageNumberUserWayParam,
) : AbsUserWayEvent(
    name = "offers_offer_rating_show_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        putAll(cardParams.paramsMap)
        putAll(voyageNumberParam.paramsMap)
        put(
            key = "common_rating",
            value = (rating?.value?.value ?: 0.0).analyticsParam
        )
        put(
            key = "reviews_count",
            value = (rating?.reviewsCount ?: 0).analyticsParam
        )
        /**
         * Trains report ids under transport_ids_list, while avia and bus use carrier_ids_list. An
         * empty set is still sent.
         */
        put(
            key = transport.toCarrierIdsParamName(),
            value = carrierIds.analyticsParam
        )
    }
) {
    private companion object {
        /**
         * This when has no else branch, so a new Transport constant will not compile until it is
         * mapped here.
         */
        private fun Product.Transport.toCarrierIdsParamName(): String = when (this) {
            Product.Transport.Train -> "transport_ids_list"
            Product.Transport.Avia -> "carrier_ids_list"
            Product.Transport.Bus -> "carrier_ids_list"
        }
    }
}
