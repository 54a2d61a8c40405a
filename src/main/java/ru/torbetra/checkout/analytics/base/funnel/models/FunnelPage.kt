/*
 * The page name of checkout funnel events, one for each checkout screen.
 */
package ru.torbetra.checkout.analytics.base.funnel.models

import ru.torbetra.checkout.ui.base.model.VisibleSource

/**
 * Because the constructor is private, every FunnelPage comes from create().
 */
@JvmInline
internal value class FunnelPage private constructor(val value: String) {
    companion object {
        /**
         * The when has no else, so each new VisibleSource.Screen value needs a page name here
         * before the code compiles. The chosen name is then wrapped into a FunnelPage.
         */
        fun create(source: VisibleSource.Screen) = when (source) {
            VisibleSource.Screen.CART -> "CheckoutCart"
            VisibleSource.Screen.VOYAGERS -> "CheckoutPassengers"
            VisibleSource.Screen.CONFIRM -> "CheckoutFinal"
            VisibleSource.Screen.PAYMENT -> "CheckoutPayment"
            VisibleSource.Screen.PAYMENT_SUCCESS -> "CheckoutSuccess"
            VisibleSource.Screen.PAYMENT_FAIL -> "CheckoutFail"
        }.let { FunnelPage(it) }
    }
}
