/*
 * Wraps a domain ServiceClass as the "train_service_class" pair and sends its name property as a
 * String param. It has no separate analytics value, unlike SeatAnalyticState.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.train.seats.domain.models.ServiceClass

@JvmInline
value class ServiceClassUserWayParam(private val serviceClass: ServiceClass) :
    AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "train_service_class" to AnalyticsParam.String(serviceClass.name.analyticsParam)
}
