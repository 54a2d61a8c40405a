/*
 * Domain model of a failed funnel event; its default id hashes name, params and type, not
 * timestamp.
 */
package ru.torbetra.analytics.impl.funnel.common.domain

import java.util.Objects

import ru.torbetra.foundation.solution.analytics.EventType

internal data class FunnelFailedEvent(
    val eventName: String,
    val params: Map<String, Any>,
    val type: EventType.Funnel.Type,
    val timestamp: Long,
    val id: Int = Objects.hash(eventName, params, type),
)
