/*
 * Wraps onPaymentOptionClicked as a function of a payment option type, and the type is passed
 * through as received.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class PaymentOptionClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<PaymentOption.Type, Unit> {
    override fun invoke(type: PaymentOption.Type) {
        viewModel.onPaymentOptionClicked(type);
    }
}
