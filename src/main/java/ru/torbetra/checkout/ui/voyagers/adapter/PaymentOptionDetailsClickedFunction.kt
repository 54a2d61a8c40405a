/*
 * Forwards a payment option type to onPaymentOptionDetailsClicked, which is a separate handler
 * from the plain option click.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class PaymentOptionDetailsClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<PaymentOption.Type, Unit> {
    override fun invoke(type: PaymentOption.Type) {
        viewModel.onPaymentOptionDetailsClicked(type);
    }
}
