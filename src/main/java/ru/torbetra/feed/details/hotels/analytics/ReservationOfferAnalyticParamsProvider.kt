/*
 * Contract for looking up a reservation offer's analytics parameters by offer id, plus one named
 * payment-types parameter.
 */
package ru.torbetra.feed.details.hotels.analytics

import ru.torbetra.feed.details.hotels.analytics.param.PaymentTypeAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.domain.room.models.ReservationOfferId

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

interface ReservationOfferAnalyticParamsProvider {

    operator fun get(id: ReservationOfferId): ReservationOfferAnalyticParams?

    fun getAllPaymentTypesParam(): PaymentTypeAnalyticEventParamValuePair?
}
