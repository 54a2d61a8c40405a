/*
 * Builds the confirm-tap event, turning the accepted flag into a "turn" parameter.
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent

internal class VoyagersConfirmTapAppMetricaEvent(
    isAccepted: Boolean
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers.Confirm.Tap",
    paramsMap = mapOf(
        "turn" to getParamValue(
            isAccepted = isAccepted
        )
    )
) {

    companion object {
        /**
         * Maps the flag to the strings the event expects: true gives "on" and false gives "off",
         * so a tap with acceptance sends turn=on.
         */
        private fun getParamValue(
            isAccepted: Boolean
        ): String {
            return if (isAccepted) {
                "on"
            } else {
                "off"
            }
        }
    }
}
