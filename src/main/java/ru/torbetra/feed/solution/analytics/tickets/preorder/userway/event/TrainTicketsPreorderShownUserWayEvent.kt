/*
 * Builds the user-way event for the preorder screen being shown, typed SPECIAL rather than ACTION.
 * Its parameters have the same layout as the close-click event: optional pairs in a fixed order,
 * null ones skipped, then the geo point entries appended into a LinkedHashMap.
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

class TrainTicketsPreorderShownUserWayEvent(
    product: ProductUserWayParam,
    cardCategory: TrainOfferVariantSalesClosedReasonUserWayParam,
    trainNumber: String,
    trainGeoPoints: FeedGeoPointsPairUserWayParam,
    departureDate: LocalDateAnalyticEventParam,
) : AbsUserWayEvent(
    name = "train_pre_order_shown",
    type = EventType.UserWay.Type.SPECIAL,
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
         * Appended last, the geo entries keep their position after the fixed pairs and override
         * any duplicate key; the map grows beyond its initial capacity of 5 when needed.
         */
        putAll(trainGeoPoints.trainParamsMap)
    }
)
