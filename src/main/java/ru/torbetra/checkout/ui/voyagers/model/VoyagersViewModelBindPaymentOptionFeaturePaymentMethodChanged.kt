/*
 * Suspend callback that tells one payment option feature about every payment methods state it
 * receives by calling onPaymentMethodChanged with that state unchanged.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeature

internal class VoyagersViewModelBindPaymentOptionFeaturePaymentMethodChanged(private val receiver: PaymentOptionFeature) :
    suspend (PaymentMethodsState) -> Unit {
    override suspend fun invoke(paymentMethodsState: PaymentMethodsState) {
        receiver.onPaymentMethodChanged(paymentMethodsState)
    }
}
