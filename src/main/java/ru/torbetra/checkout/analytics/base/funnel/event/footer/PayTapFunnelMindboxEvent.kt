/*
 * Mindbox funnel event for tapping the pay button on a checkout page; the popup form, when one
 * is open, goes with it.
 */
package ru.torbetra.checkout.analytics.base.funnel.event.footer

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.checkout.analytics.base.funnel.models.FunnelPage
import ru.torbetra.foundation.solution.analytics.EventType

internal class PayTapFunnelMindboxEvent(
    page: FunnelPage,
    popupForm: String? = null,
) : AbsFunnelAnalyticsEvent(
    eventName = "${page.value}.Pay.Tap",
    eventType = EventType.Funnel.Type.MINDBOX,
    params = buildMap { popupForm?.let { put("popupForm", it) } },
)
