/*
 * Sends a special-type event when loading a product's offers fails. It holds only the product pair
 * and the error pair and has no common feed params, because it extends the plain user-way event
 * base.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading

import ru.torbetra.feed.solution.analytics.feed.common.events.params.error.FeedOffersLoadingErrorAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The pairs are kept in order, product then error.
 */
internal class FeedOffersErrorUserWayEvent(
    product: ProductUserWayParam,
    error: FeedOffersLoadingErrorAnalyticParam,
) : AbsUserWayEvent(
    eventName = "offers_error",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = arrayOf<Pair<String, AnalyticsParam>?>(
        product.paramValuePair,
        error.paramValuePair,
    ).let { pairs ->
        // Absent (null) pairs are skipped
        val params = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        /**
         * Any pair that is null is left out of the map instead of being stored with a null value.
         */
        for (pair in pairs) {
            if (pair != null) {
                params.put(pair)
            }
        }
        params
    },
)
