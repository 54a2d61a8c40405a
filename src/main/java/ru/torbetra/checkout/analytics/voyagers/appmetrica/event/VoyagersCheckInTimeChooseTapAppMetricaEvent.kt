/*
 * Builds the analytics event sent when a check-in time is chosen, passing the chosen time as its
 * one parameter; a null time is sent as the text "null", because toString on a null receiver
 * returns that word.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaDate

internal class VoyagersCheckInTimeChooseTapAppMetricaEvent(
    time: AppMetricaDate?
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers.CheckinTimeChoose.Tap",
    paramsMap = mapOf(
        "check_in_time" to time?.paramValue.toString()
    )
)
