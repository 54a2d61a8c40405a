/*
 * Suspend callback that passes each payment methods event unchanged to the view model's
 * handlePaymentMethodsEvent and returns when that call finishes.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodsEvent

internal class VoyagersViewModelBindPaymentMethodFeatureEvent(private val receiver: VoyagersViewModel) :
    suspend (PaymentMethodsEvent) -> Unit {
    override suspend fun invoke(paymentMethodsEvent: PaymentMethodsEvent) {
        receiver.handlePaymentMethodsEvent(paymentMethodsEvent)
    }
}
