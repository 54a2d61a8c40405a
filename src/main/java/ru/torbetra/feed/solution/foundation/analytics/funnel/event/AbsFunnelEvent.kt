/*
 * An event of a marketing funnel: its name, its parameters (values may be nested maps, as
 * Mindbox takes them) and the funnel it goes to.
 */
package ru.torbetra.feed.solution.foundation.analytics.funnel.event

import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsFunnelEvent(
    val name: String,
    val params: Map<String, Any> = emptyMap(),
    val funnelType: EventType.Funnel.Type = EventType.Funnel.Type.COMMON,
) {
    /** For events that name their funnel as type. */
    constructor(
        name: String,
        type: EventType.Funnel.Type,
        params: Map<String, Any> = emptyMap(),
    ) : this(name, params, type)
}
