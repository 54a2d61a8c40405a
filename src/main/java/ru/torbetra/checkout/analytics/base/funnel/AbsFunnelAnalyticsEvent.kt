/*
 * Base of the checkout's funnel events: name, funnel type (common, AppsFlyer, Mindbox) and the
 * event's own parameters.
 */
package ru.torbetra.checkout.analytics.base.funnel

import ru.torbetra.foundation.solution.analytics.EventType

abstract class AbsFunnelAnalyticsEvent(
    val eventName: String,
    val eventType: EventType.Funnel.Type,
    val params: Map<String, Any> = emptyMap(),
)
