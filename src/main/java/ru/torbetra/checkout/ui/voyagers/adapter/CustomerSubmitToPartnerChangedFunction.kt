/*
 * A no-argument function, and every invocation calls onCustomerSubmitToPartnerChanged without
 * passing any value.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CustomerSubmitToPartnerChangedFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onCustomerSubmitToPartnerChanged();
    }
}
