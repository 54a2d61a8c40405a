/*
 * Reports payment screen events (show, error, success and cancel) to the analytics service under
 * the AVIA product. Each event carries the Google Pay flag as a string.
 */
package ru.torbetra.avia.payment.analytics

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.event.param.AnalyticProduct

private const val PRODUCT_AVIA = "avia"

internal object AviaPaymentAnalytics {

    fun trackShow(isGooglePay: Boolean) {
        send(
            event = "Show",
            params = mapOf(
                AviaPaymentAnalyticsEvent.PARAM_IS_GOOGLE_PAY to isGooglePay.toString(),
                AviaPaymentAnalyticsEvent.PARAM_PRODUCT to PRODUCT_AVIA,
            ),
        )
    }

    /**
     * Unlike the other events, this one carries the user-facing message instead of the product
     * parameter.
     */
    fun trackPaymentShowError(
        isGooglePay: Boolean,
        userMessage: String,
    ) {
        send(
            event = "ShowError",
            params = mapOf(
                AviaPaymentAnalyticsEvent.PARAM_IS_GOOGLE_PAY to isGooglePay.toString(),
                AviaPaymentAnalyticsEvent.PARAM_USER_MESSAGE to userMessage,
            ),
        )
    }

    fun trackPaymentSuccess(isGooglePay: Boolean) {
        send(
            event = "Success",
            params = mapOf(
                AviaPaymentAnalyticsEvent.PARAM_IS_GOOGLE_PAY to isGooglePay.toString(),
                AviaPaymentAnalyticsEvent.PARAM_PRODUCT to PRODUCT_AVIA,
            ),
        )
    }

    fun trackPaymentCancel(isGooglePay: Boolean) {
        send(
            event = "Cancel",
            params = mapOf(
                AviaPaymentAnalyticsEvent.PARAM_IS_GOOGLE_PAY to isGooglePay.toString(),
                AviaPaymentAnalyticsEvent.PARAM_PRODUCT to PRODUCT_AVIA,
            ),
        )
    }

    /**
     * Prefixes every event name with "Payment.". For example, trackShow(true) sends Payment.Show
     * with param_is_google_pay = "true" and param_product = "avia".
     */
    private fun send(
        event: String,
        params: Map<String, Any> = emptyMap(),
    ) {
        Analytics.send(
            product = AnalyticProduct.AVIA,
            event = "Payment.$event",
            params = params,
        )
    }
}
