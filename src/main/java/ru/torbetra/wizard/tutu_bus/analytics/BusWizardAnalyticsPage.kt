/*
 * Names the wizard page in analytics events as the page parameter, with the value bus_details or
 * bus_seats.
 */
package ru.torbetra.wizard.tutu_bus.analytics

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal enum class BusWizardAnalyticsPage(
    private val value: String
) : AnalyticEventParamValuePair {

    BUS_DETAILS("bus_details"),
    BUS_SEATS("bus_seats");

    override val paramValuePair: Pair<String, AnalyticsParam.String>
        get() = "page" to value.analyticsParam
}
