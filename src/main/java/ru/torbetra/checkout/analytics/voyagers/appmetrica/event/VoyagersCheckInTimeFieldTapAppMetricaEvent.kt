/*
 * A parameterless singleton event sent on a tap of the check-in time field.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal object VoyagersCheckInTimeFieldTapAppMetricaEvent : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers.CheckinTimeField.Tap"
)
