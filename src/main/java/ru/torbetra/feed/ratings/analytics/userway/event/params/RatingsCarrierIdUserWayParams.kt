/*
 * Builds one analytics key-value pair for a single carrier id, picking the key from the transport
 * type and wrapping the id as an analytics parameter.
 */
package ru.torbetra.feed.ratings.analytics.userway.event.params

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class RatingsCarrierIdUserWayParams(
    private val transport: Product.Transport,
    private val carrierId: String
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            return when (transport) {
                Product.Transport.Avia -> "avia_carrier_id"
                // For trains the same id goes under a train-number key rather than a carrier-id key.
                Product.Transport.Train -> "train_number"
                Product.Transport.Bus -> "bus_carrier_id"
            } to carrierId.analyticsParam
        }
}
