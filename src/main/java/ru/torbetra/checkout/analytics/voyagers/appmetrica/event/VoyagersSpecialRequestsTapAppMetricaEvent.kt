package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal object VoyagersSpecialRequestsTapAppMetricaEvent : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers.SpecialRequests.Tap"
)
