/*
 * Base of the checkout's AppMetrica events: an event name and its own string parameters, which
 * AppMetricaAnalyticsTracker sends on top of the shared cart and product parameters.
 */
package ru.torbetra.checkout.analytics.base.appmetrica

abstract class AbsAppMetricaAnalyticsEvent(
    val eventName: String,
    val paramsMap: Map<String, String> = emptyMap(),
)
