/*
 * Maps a checkout screen to the page name sent with analytics events; the private constructor
 * means values come only from create.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

import ru.torbetra.checkout.ui.base.model.VisibleSource

@JvmInline
internal value class AppMetricaPage private constructor(val paramValue: String) {
    companion object {
        fun create(screen: VisibleSource.Screen) = when (screen) {
            VisibleSource.Screen.CART -> "CheckoutCart"
            VisibleSource.Screen.VOYAGERS -> "CheckoutPassengers"
            VisibleSource.Screen.CONFIRM -> "CheckoutFinal"
            VisibleSource.Screen.PAYMENT -> "CheckoutPayment"
            // The success and failure screens share one page name.
            VisibleSource.Screen.PAYMENT_SUCCESS, VisibleSource.Screen.PAYMENT_FAIL -> "CheckoutSuccess"
        }.let { AppMetricaPage(it) }
    }
}
