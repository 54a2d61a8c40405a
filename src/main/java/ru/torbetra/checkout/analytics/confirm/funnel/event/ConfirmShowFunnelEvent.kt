/*
 * Funnel event for the confirm screen being shown.
 */
package ru.torbetra.checkout.analytics.confirm.funnel.event

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object ConfirmShowFunnelEvent : AbsFunnelAnalyticsEvent(
    eventName = "CheckoutFinal.Show",
    eventType = EventType.Funnel.Type.COMMON,
)
