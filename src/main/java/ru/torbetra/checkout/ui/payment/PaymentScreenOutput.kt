/*
 * Events the payment screen sends outward; success and failure carry the source screen and
 * purchase flow, close carries only the source screen, and wallet top-up carries nothing.
 */
package ru.torbetra.checkout.ui.payment

import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.ui.base.model.VisibleSource

sealed interface PaymentScreenOutput {
    data class OnShowSuccess(val fromScreenForPayment: VisibleSource.Screen, val purchaseFlow: PurchaseFlow) : PaymentScreenOutput
    data class OnShowFail(val fromScreenForPayment: VisibleSource.Screen, val purchaseFlow: PurchaseFlow) : PaymentScreenOutput
    /**
     * As an inline value class it wraps just the source screen.
     */
    @JvmInline value class OnClose(val fromScreenForPayment: VisibleSource.Screen) : PaymentScreenOutput
    data object OnWalletTopUpSuccess : PaymentScreenOutput
}
