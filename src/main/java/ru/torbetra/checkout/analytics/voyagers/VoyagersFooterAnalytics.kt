/*
 * Declares the footer's continue-click analytics call. It reports the purchase flow, total price,
 * whether a top-up is needed, the possibly absent payment option and method types, the payment
 * method index and whether this is the final step.
 */
package ru.torbetra.checkout.analytics.voyagers

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption

internal interface VoyagersFooterAnalytics {
    fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
        isFinalStep: Boolean
    )
}
