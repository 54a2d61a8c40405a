/*
 * Wraps how the picker was closed and reports it to analytics under the "element_state" key.
 */
package ru.torbetra.passenger.picker.analytic.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
value class ClosingTypeUserWayParam(val eventType: ClosingType) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() ="element_state" to AnalyticsParam.String(
        when (eventType) {
            ClosingType.BUTTON -> "button"
            ClosingType.OTHER -> "other"
        }
    )

    enum class ClosingType {
        BUTTON,
        OTHER
    }
}
