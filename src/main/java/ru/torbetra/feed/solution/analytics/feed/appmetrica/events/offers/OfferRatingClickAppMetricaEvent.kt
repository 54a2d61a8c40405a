/*
 * Reports a tap on a transport offer's rating as "Offers.RatingTap". The parameters are built in
 * the companion because the superclass argument list runs before the instance exists, so it can
 * call companion functions but not instance methods. The map holds the card position, the carrier
 * rating when there is one and the product, and voyage number params from a separately passed
 * offer are merged in last.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.offers

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.OfferVoyageNumberAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class OfferRatingClickAppMetricaEvent(
    offer: TransportOffer<*, *, *, *>,
    product: Product,
    offerPosition: UiElementPositionAnalyticParam,
    voyage: TransportOffer<*, *, *, *>,
) : AbsAppMetricaEvent(
        "Offers.RatingTap",
        buildParams(offer, product, offerPosition, voyage),
    ) {
    private companion object {
        /**
         * Collects nullable pairs, drops the null ones with mapNotNull and turns the rest into a
         * map. The voyage map is then added with plus, so any key it shares with the first map
         * takes the voyage value. The offer and voyage are separate arguments and are read
         * independently.
         */
        fun buildParams(
            offer: TransportOffer<*, *, *, *>,
            product: Product,
            offerPosition: UiElementPositionAnalyticParam,
            voyage: TransportOffer<*, *, *, *>,
        ): Map<String, AnalyticsParam> =
            listOf(
                Pair("cardPosition", offerPosition.rawValue.analyticsParam),
                // The carrier rating is only reported when the offer has one
                offer.rating?.let { Pair("carrierRating", it.value.value.analyticsParam) },
                ProductAppMetricaParam(product).paramValuePair,
            ).mapNotNull { it }
                .toMap() + OfferVoyageNumberAppMetricaParam(voyage).paramsMap
    }
}
