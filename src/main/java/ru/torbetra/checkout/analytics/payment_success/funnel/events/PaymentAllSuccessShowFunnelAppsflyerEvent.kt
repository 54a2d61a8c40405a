/*
 * AppsFlyer funnel event sent with every payment success screen, whatever was paid for.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel.events

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object PaymentAllSuccessShowFunnelAppsflyerEvent : AbsFunnelAnalyticsEvent(
    eventName = "AllSuccess.Show",
    eventType = EventType.Funnel.Type.APPSFLYER,
)
