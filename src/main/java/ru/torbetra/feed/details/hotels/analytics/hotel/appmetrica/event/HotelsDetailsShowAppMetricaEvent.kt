/*
 * Builds the AppMetrica event sent when a hotel's details are shown. It puts a fixed hotel product
 * pair, the guest counts and the stay dates into the base event's parameter map, and it only
 * assembles data without sending anything.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The check-in date maps to the dateForward key and the check-out date maps to dateBackward.
 */
class HotelsDetailsShowAppMetricaEvent(
    adultCount: Int,
    childCount: Int,
    checkInDate: LocalDateAnalyticEventParam,
    checkOutDate: LocalDateAnalyticEventParam
) : AbsAppMetricaEvent(
    name = "HotelsDetails.Show",
    params = mapOf(
        ProductAppMetricaParam(Product.Hotels).paramValuePair,
        "adultCount" to adultCount.getAnalyticsParam(),
        "childCount" to childCount.getAnalyticsParam(),
        "dateForward" to checkInDate.paramValue,
        "dateBackward" to checkOutDate.paramValue
    )
)
