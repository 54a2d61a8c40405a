/*
 * Forwards a cleared customer field to the view model's onCustomerFieldCleared, and the class
 * keeps no state beyond the view model reference.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CustomerFieldClearedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<CustomerField, Unit> {
    override fun invoke(field: CustomerField) {
        viewModel.onCustomerFieldCleared(field);
    }
}
