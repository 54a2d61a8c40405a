/*
 * Builds the analytics event sent when the passengers screen's "pass my contacts to the partner"
 * checkbox is tapped, with the checkbox's new state as its one parameter.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal class VoyagersTransferContactsTapAppMetricaEvent(
    isSubmitToPartner: Boolean
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers.TransferContacts.Tap",
    paramsMap = mapOf(
        "is_checked" to isSubmitToPartner.toString()
    )
)
