/*
 * A no-argument function, and every call invokes onPaymentMethodHintCloseClicked on the held view
 * model.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class PaymentMethodHintCloseClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onPaymentMethodHintCloseClicked();
    }
}
