/*
 * Builds the AppMetrica event for tapping continue on a hotel room. It carries the same product,
 * guest and date keys as the details-show event, plus refund, meals and photo flags.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Every argument is turned into a parameter value once, when the object is built. Later changes to
 * the caller's data do not reach the event, and refund and meals pass through getAnalyticsParam as
 * booleans.
 */
class HotelsRoomContinueTapAppMetricaEvent(
    isRefundAvailable: Boolean,
    isMealsAvailable: Boolean,
    adultCount: Int,
    childCount: Int,
    checkInDate: LocalDateAnalyticEventParam,
    checkOutDate: LocalDateAnalyticEventParam,
    hasPhotos: Boolean
) : AbsAppMetricaEvent(
    name = "HotelsRoom.ContinueTap",
    params = mapOf(
        ProductAppMetricaParam(Product.Hotels).paramValuePair,
        "adultCount" to adultCount.getAnalyticsParam(),
        "childCount" to childCount.getAnalyticsParam(),
        "dateForward" to checkInDate.paramValue,
        "dateBackward" to checkOutDate.paramValue,
        "refundAvailable" to isRefundAvailable.getAnalyticsParam(),
        "mealsAvailable" to isMealsAvailable.getAnalyticsParam(),
        // hasPhotos is sent as a 1/0 number, not as a boolean
        "hasPhotos" to (if (hasPhotos) 1 else 0).getAnalyticsParam(),
    )
)
