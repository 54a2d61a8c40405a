/*
 * Declares the analytics call for the confirm screen footer's continue button, which
 * ConfirmAnalytics inherits so the whole screen shares one analytics interface.
 */
package ru.torbetra.checkout.analytics.confirm

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption

interface ConfirmFooterAnalytics {

    fun sendContinueClickEvent(
        purchaseFlow: PurchaseFlow,
        totalPrice: Price,
        isNeedTopUp: Boolean,
        paymentOptionType: PaymentOption.Type?,
        paymentMethodType: PaymentMethod.Type?,
        paymentMethodIndex: Int,
    )
}
