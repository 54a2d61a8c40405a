/*
 * Closed set of Java-serializable configs for the payment failure screen; both variants carry the
 * same source screen and purchase flow and differ only in their type.
 */
package ru.torbetra.checkout.di.payment_fail

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.ui.base.model.VisibleSource

sealed interface PaymentFailScreenConfig : Serializable {
    val fromScreenForPayment: VisibleSource.Screen
    val purchaseFlow: PurchaseFlow

    data class Payment(
        override val fromScreenForPayment: VisibleSource.Screen,
        override val purchaseFlow: PurchaseFlow
    ) : PaymentFailScreenConfig

    /**
     * The fields match Payment exactly, so code tells the two failure cases apart only by the
     * variant type.
     */
    data class BookingNotConfirmed(
        override val fromScreenForPayment: VisibleSource.Screen,
        override val purchaseFlow: PurchaseFlow
    ) : PaymentFailScreenConfig
}
