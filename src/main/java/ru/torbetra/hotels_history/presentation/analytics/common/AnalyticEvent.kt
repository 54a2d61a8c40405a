/*
 * One analytics event of hotels history: its name, kind and parameters.
 */
package ru.torbetra.hotels_history.presentation.analytics.common

import ru.torbetra.foundation.solution.analytics.EventType

interface AnalyticEvent {
    val event: String
    val type: EventType
    val params: Map<String, Any>
}
