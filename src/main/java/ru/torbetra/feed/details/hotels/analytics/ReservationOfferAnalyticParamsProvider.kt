/*
 * Contract for looking up a reservation offer's analytics parameters by offer id, plus one named
 * payment-types parameter.
 */
package ru.torbetra.feed.details.hotels.analytics

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

interface ReservationOfferAnalyticParamsProvider {

    fun get(id: String): ReservationOfferAnalyticParams

    fun getAllPaymentTypesParam(): Pair<String, AnalyticsParam>
}
