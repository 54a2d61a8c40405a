/*
 * Builds a tap event whose name, not its parameters, holds the detail: the product picks the
 * section word and the expanded state picks the action word. The two private helpers share one
 * name and are told apart by their parameter type, which the named arguments make plain. For
 * example, HOTELS with isExpanded true gives "CheckoutPassengers.Guests.CloseTap", and TRAIN with
 * false gives "CheckoutPassengers.Passengers.Tap".
 */
package ru.torbetra.checkout.analytics.voyagers.appmetrica.event

import ru.torbetra.checkout.analytics.base.appmetrica.AbsAppMetricaAnalyticsEvent
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct

internal class VoyagersFieldsCloseTapAppMetricaEvent(
    product: AppMetricaProduct,
    isExpanded: Boolean
) : AbsAppMetricaAnalyticsEvent(
    eventName = "CheckoutPassengers." +
            getEventName(
                product = product
            ) +
            "." +
            getEventName(
                isExpanded = isExpanded
            )
) {

    private companion object {
        /**
         * Every transport product falls into "Passengers" and only HOTELS gives "Guests"; the when
         * has no else, so a new product will not compile until it is given a branch here.
         */
        private fun getEventName(
            product: AppMetricaProduct
        ): String {
            return when (product) {
                AppMetricaProduct.AVIA,
                AppMetricaProduct.BUS,
                AppMetricaProduct.ELECTRIC_TRAIN,
                AppMetricaProduct.TRAIN -> "Passengers"
                AppMetricaProduct.HOTELS -> "Guests"
            }
        }

        /**
         * An expanded block is being closed, so it reports "CloseTap"; a collapsed one reports a
         * plain "Tap".
         */
        private fun getEventName(
            isExpanded: Boolean
        ): String {
            return if (isExpanded) {
                "CloseTap"
            } else {
                "Tap"
            }
        }
    }
}
