/*
 * Turns focus events into a two-argument function call, and the field and its focused flag go
 * unchanged to onCustomerFieldFocusChanged.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CustomerFieldFocusChangedFunction(
    private val viewModel: VoyagersViewModel
) : Function2<CustomerField, Boolean, Unit> {
    override fun invoke(field: CustomerField, focused: Boolean) {
        viewModel.onCustomerFieldFocusChanged(field, focused);
    }
}
