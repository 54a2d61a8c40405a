/*
 * Reports a TravelClass as the "service_class" analytics pair. The class is first mapped to the
 * matching ServiceClass entry, and that entry's single-letter code is what gets sent.
 */
package ru.torbetra.new_search.analytics.user_way.params

import kotlin.Pair
import kotlin.jvm.JvmInline

import ru.torbetra.foundation.models.TravelClass
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class ServiceClassUserWayParam(private val travelClass: TravelClass) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "service_class" to rawValue.analyticsParam
    }

    /**
     * The when has no else branch, so a new TravelClass entry stops compiling here until it is
     * mapped.
     */
    private val rawValue: String
        get() = when (travelClass) {
            TravelClass.ECONOMY -> ServiceClass.ECONOMY.analyticsValue
            TravelClass.BUSINESS -> ServiceClass.BUSINESS.analyticsValue
            TravelClass.FIRST -> ServiceClass.FIRST.analyticsValue
        }
}
