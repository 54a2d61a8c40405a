/*
 * Carries a hotel id as an inline value class and exposes it as the hotel_id string param for
 * user-way events.
 */
package ru.torbetra.favourite.analytics.userway.field

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class HotelIdUserWayParam(private val hotelId: String) : AnalyticEventParamValuePair {
    /**
     * This is a getter, so the pair is built anew on every read.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "hotel_id" to hotelId.analyticsParam
}
