/*
 * Base of funnel events: a name, parameters and the funnel it goes to.
 */
package ru.torbetra.tutu_id_core.analytics.funnel

import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsFunnelAnalyticEvent(
    val eventName: String,
    val params: Map<String, Any>,
    val type: EventType.Funnel.Type,
)
