/*
 * Holds a reservation offer's refund, meal and payment details and turns them into named analytics
 * parameters.
 */
package ru.torbetra.feed.details.hotels.analytics

import ru.torbetra.feed.details.hotels.analytics.param.MealsAvailableAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PaymentTypeAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.RefundAvailableAnalyticEventParamValuePair
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class ReservationOfferAnalyticParams(
    val isRefundable: Boolean = false,
    val hasMeal: Boolean = false,
    val paymentType: String? = null,
) {

    /**
     * Refund and meal entries are always present and default to false. The payment entry is added
     * only when paymentType is non-null, so a default instance yields two entries.
     */
    val paramsMap: Map<String, AnalyticsParam> get() = buildMap {
        put(RefundAvailableAnalyticEventParamValuePair(isRefundable).paramValuePair)
        put(MealsAvailableAnalyticEventParamValuePair(hasMeal).paramValuePair)
        paymentType?.let { put(PaymentTypeAnalyticEventParamValuePair(it).paramValuePair) }
    }
}
