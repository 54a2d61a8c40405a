/*
 * Reports a tap on a hotel offer card as the AppMetrica event "Offers.OfferCardTap", the same
 * event name the transport card tap uses. The constructor builds the parameter map inline from
 * three parts: the product pair, the tapped zone under "tapZone" and the card position under
 * "cardPosition". Each value is wrapped as an AnalyticsParam before the map is handed to the base
 * event.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.offers

import ru.torbetra.feed.solution.analytics.feed.common.events.params.HotelOfferCardClickedBlockAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.UiElementPositionAnalyticParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelOfferCardClickAppMetricaEvent(
    product: Product,
    offerPosition: UiElementPositionAnalyticParam,
    block: HotelOfferCardClickedBlockAnalyticParam,
) : AbsAppMetricaEvent(
        "Offers.OfferCardTap",
        mutableMapOf(
            ProductAppMetricaParam(product).paramValuePair,
            "tapZone" to block.toParamValue(),
            "cardPosition" to offerPosition.rawValue.analyticsParam,
        ),
    ) {
    private companion object {
        /**
         * Maps the tapped block to its lowercase "tapZone" string. This when is an expression with
         * no else branch, so any new HotelOfferCardClickedBlockAnalyticParam value needs a branch
         * here or the code will not compile.
         */
        private fun HotelOfferCardClickedBlockAnalyticParam.toParamValue(): AnalyticsParam =
            when (this) {
                HotelOfferCardClickedBlockAnalyticParam.PRICE -> "price"
                HotelOfferCardClickedBlockAnalyticParam.BUTTON -> "button"
                HotelOfferCardClickedBlockAnalyticParam.PHOTO -> "photo"
                HotelOfferCardClickedBlockAnalyticParam.CARD -> "card"
            }.analyticsParam
    }
}
