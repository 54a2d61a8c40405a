/*
 * Reports which calendar direction the user picked as the "block" analytics parameter. The
 * direction is sent as the value "departure" or "arrival".
 */
package ru.torbetra.newcalendar.analytics.userway.events.params

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.newcalendar.CalendarDirectionType

@JvmInline
value class CalendarDirectionSelectorTypeUserWayParam(
    private val direction: CalendarDirectionType,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "block" to getParamValue()
    }

    private fun getParamValue(): AnalyticsParam {
        return AnalyticsParam.String(
            when (direction) {
                CalendarDirectionType.FORWARD -> "departure"
                CalendarDirectionType.BACKWARD -> "arrival"
            },
        )
    }
}
