/*
 * Builds one analytics key-value pair that carries a whole set of carrier ids, with the key chosen
 * by transport type.
 */
package ru.torbetra.feed.ratings.analytics.userway.event.params

import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class RatingsCarrierIdsUserWayParam(
    private val transport: Product.Transport,
    private val carrierIds: Set<String>
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            val param = when (transport) {
                Product.Transport.Avia -> "carrier_ids_list"
                Product.Transport.Train -> "transport_ids_list"
                // Avia and Bus share one key and only Train differs, so the key alone does not
                // separate air from bus events.
                Product.Transport.Bus -> "carrier_ids_list"
            }

            return param to carrierIds.analyticsParam
        }
}
