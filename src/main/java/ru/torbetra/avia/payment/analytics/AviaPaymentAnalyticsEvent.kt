/*
 * Holds the parameter keys shared by the payment analytics events.
 */
package ru.torbetra.avia.payment.analytics

internal object AviaPaymentAnalyticsEvent {

    const val PARAM_PRODUCT = "param_product"
    const val PARAM_IS_GOOGLE_PAY = "param_is_google_pay"
    const val PARAM_USER_MESSAGE = "userMessage"
}
