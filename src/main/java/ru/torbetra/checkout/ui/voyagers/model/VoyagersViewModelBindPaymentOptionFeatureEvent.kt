/*
 * Suspend callback that forwards each payment option feature event to the view model's
 * handePaymentOptionFeatureEvent, with nothing done before or after.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionFeatureEvent

internal class VoyagersViewModelBindPaymentOptionFeatureEvent(private val receiver: VoyagersViewModel) :
    suspend (PaymentOptionFeatureEvent) -> Unit {
    override suspend fun invoke(paymentOptionFeatureEvent: PaymentOptionFeatureEvent) {
        receiver.handePaymentOptionFeatureEvent(paymentOptionFeatureEvent)
    }
}
