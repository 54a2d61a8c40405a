/*
 * Builds the user-way action event sent when the preorder screen is closed. Its parameters go into
 * an insertion-ordered LinkedHashMap: five optional pairs in a fixed order, with null ones
 * dropped, then the train geo point entries. The constructor arguments are only read while the map
 * is built.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder.userway.event

import ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.TrainOfferVariantSalesClosedReasonUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedGeoPointsPairUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TrainTicketsPreorderScreenCloseClickUserWayEvent(
    product: ProductUserWayParam,
    cardCategory: TrainOfferVariantSalesClosedReasonUserWayParam,
    trainNumber: String,
    trainGeoPoints: FeedGeoPointsPairUserWayParam,
    departureDate: LocalDateAnalyticEventParam,
) : AbsUserWayEvent(
    name = "train_pre_order_close_click",
    type = EventType.UserWay.Type.ACTION,
    params = LinkedHashMap<String, AnalyticsParam>(5).apply {
        // Absent params are skipped
        arrayOf(
            product.paramValuePair,
            "block" to "offers_list".analyticsParam,
            cardCategory.paramValuePair,
            "train_number" to trainNumber.analyticsParam,
            "departure_date" to departureDate.paramValue,
        ).forEach { pair -> if (pair != null) put(pair) }
        /**
         * Geo entries are added after the filtered pairs, so they come last and replace any
         * earlier entry with the same key; the capacity of 5 is only a starting size, and the map
         * grows to hold them.
         */
        putAll(trainGeoPoints.trainParamsMap)
    }
)
