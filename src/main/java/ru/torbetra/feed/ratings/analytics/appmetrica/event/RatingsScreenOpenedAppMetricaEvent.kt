/*
 * Describes the AppMetrica event for opening the carrier rating screen. It fixes the event type
 * name and builds the parameter map once, in the constructor, from the product pair and the rating
 * value.
 */
package ru.torbetra.feed.ratings.analytics.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class RatingsScreenOpenedAppMetricaEvent internal constructor(
    rating: FeedbackRating?,
    product: ProductAppMetricaParam
) : AbsAppMetricaEvent(
    name = "CarrierRating.Show",
    params = mapOf(
        product.paramValuePair,
        // A missing rating is reported as zero
        PARAM_CARRIER_RATING_KEY to (rating?.value?.value ?: 0.0).getAnalyticsParam()
    )
) {
    companion object {
        /**
         * This key shares one map with the product parameter, so the two keys must differ; for a
         * repeated key, mapOf keeps the later value.
         */
        const val PARAM_CARRIER_RATING_KEY = "carrierRating"
    }
}
