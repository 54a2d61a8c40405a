/*
 * Funnel event for the voyagers screen being shown.
 */
package ru.torbetra.checkout.analytics.voyagers.funnel.event

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object VoyagersShowFunnelEvent : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutPassengers.Show",
    eventType = EventType.Funnel.Type.COMMON,
)
