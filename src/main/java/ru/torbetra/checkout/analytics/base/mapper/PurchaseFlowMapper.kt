/*
 * Chooses the purchase flow from the payment options on offer: any pay-later option means a
 * booking, flagged true for the automatic one, and otherwise it is plain payment.
 */
package ru.torbetra.checkout.analytics.base.mapper

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.core.domain.models.payment.PurchaseFlow

class PurchaseFlowMapper @Inject constructor() {

    fun map(paymentOptions: AvailablePaymentOptions): PurchaseFlow {
        // Branches are checked in order, so when both pay-later options are available the result
        // is Booking(true).
        return when {
            paymentOptions.autoPayLater is AvailablePaymentOptions.AutoPayLater.Available -> {
                PurchaseFlow.Booking(true)
            }

            paymentOptions.payLater is AvailablePaymentOptions.PayLater.Available -> {
                PurchaseFlow.Booking(false)
            }

            else -> {
                PurchaseFlow.Payment
            }
        }
    }
}
