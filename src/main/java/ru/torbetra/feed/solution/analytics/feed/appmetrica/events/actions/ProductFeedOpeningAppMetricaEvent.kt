/*
 * Reports a tap on a product card. It sends the product parameter and a "block" value that names
 * the place the tap came from, taken from FeedOpeningPlaceAnalyticSource.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions

import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class ProductFeedOpeningAppMetricaEvent(
    product: Product,
    source: FeedOpeningPlaceAnalyticSource,
) : AbsAppMetricaEvent(
    name = "Offers.CardTap",
    mapOf(
        "block" to when (source) {
            /**
             * The when has no else branch, so a new source constant will not compile until it gets
             * a value here. For example, SUMMARY_CARD is sent as "offers_card".
             */
            FeedOpeningPlaceAnalyticSource.PRODUCT_SELECTOR -> "tab"
            FeedOpeningPlaceAnalyticSource.SUMMARY_CARD -> "offers_card"
            FeedOpeningPlaceAnalyticSource.SUMMARY_BUTTON -> "button"
            FeedOpeningPlaceAnalyticSource.TRAVEL_BUDGET -> "trip_budget"
        }.analyticsParam,
        ProductAppMetricaParam(product).paramValuePair,
    )
)
