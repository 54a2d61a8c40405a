/*
 * Wraps onCustomerShortcutClicked as a function of a voyager slot hash and passes the hash through
 * without checks.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CustomerShortcutClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<VoyagerSlot.Hash, Unit> {
    override fun invoke(slot: VoyagerSlot.Hash) {
        viewModel.onCustomerShortcutClicked(slot);
    }
}
