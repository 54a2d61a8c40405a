/*
 * Reports a hotel geo id as the "hotel_id" analytics pair, as used by
 * HotelsReviewTripKindClickUserWayEvent.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Параметр "hotel_id"
 */
@JvmInline
value class OrderReviewHotelIdUserWayParam(
    private val hotelGeoId: HotelGeoId
) : AnalyticEventParamValuePair {

    /**
     * The id's raw value is passed on unchanged, with no formatting.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "hotel_id" to hotelGeoId.value.getAnalyticsParam()

}
