/*
 * Exposes the view model as a two-argument function, and each call hands the customer field and
 * its new text to onCustomerFieldTextChanged.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CustomerFieldTextChangedFunction(
    private val viewModel: VoyagersViewModel
) : Function2<CustomerField, String, Unit> {
    override fun invoke(field: CustomerField, text: String) {
        viewModel.onCustomerFieldTextChanged(field, text);
    }
}
