/*
 * Adapts a payment method type click into a one-argument function that calls
 * onPaymentMethodClicked with the same type.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class PaymentMethodClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<PaymentMethod.Type, Unit> {
    override fun invoke(type: PaymentMethod.Type) {
        viewModel.onPaymentMethodClicked(type);
    }
}
