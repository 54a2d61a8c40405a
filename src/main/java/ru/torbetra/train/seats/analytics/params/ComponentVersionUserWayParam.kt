/*
 * Reports the seat scheme version as the analytics parameter component_version, building its text
 * through the nullable extension below.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeData

@JvmInline
value class ComponentVersionUserWayParam(
    private val schemeData: SeatsSchemeData?,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            return COMPONENT_VERSION to getAnalyticsParam(schemeData.getAsVersionAnalyticValue())
        }

    companion object {

        private const val COMPONENT_VERSION = "component_version"
    }
}

/**
 * Works on a null receiver: no scheme gives no_scheme, a null version gives unknown, and version 3
 * gives v3.
 */
fun SeatsSchemeData?.getAsVersionAnalyticValue(): String {
    return when {
        this == null -> "no_scheme"
        version == null -> "unknown"
        else -> "v$version"
    }
}
