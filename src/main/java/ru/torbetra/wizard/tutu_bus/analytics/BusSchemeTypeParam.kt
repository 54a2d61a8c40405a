/*
 * Maps a nullable bus detail action type to the bus_scheme_type analytics pair.
 */
package ru.torbetra.wizard.tutu_bus.analytics

import kotlin.jvm.JvmInline

import ru.torbetra.bus_core.api.details.BusDetailActionType
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class BusSchemeTypeParam(private val actionType: BusDetailActionType?) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam.String>
        get() = "bus_scheme_type" to when (actionType) {
            BusDetailActionType.SCHEME -> "map"
            BusDetailActionType.SCHEME_MUST_SELECT_SEAT -> "map"
            BusDetailActionType.LIST -> "list"
            BusDetailActionType.LIST_MUST_SELECT_SEAT -> "list"
            else -> "none"
        }.analyticsParam
}
