/*
 * Wraps the direction of an adult-count change and reports it to analytics as one key/value pair.
 */
package ru.torbetra.passenger.picker.analytic.userway.events.params

import kotlin.jvm.JvmInline
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
value class AdultVoyagersChangeTypeUserWayParam(val eventType: EventType) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() ="element_name" to AnalyticsParam.String(
        when(eventType) {
            EventType.PLUS -> "plus"
            EventType.MINUS -> "minus"
        }
    )

    enum class EventType {
        PLUS,
        MINUS
    }
}
