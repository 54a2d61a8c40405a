/*
 * Adapts the view model into a plain function value that takes a voyager slot hash and passes it
 * unchanged to onTariffApplyClick.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class TariffApplyClickFunction(
    private val viewModel: VoyagersViewModel
) : Function1<VoyagerSlot.Hash, Unit> {
    override fun invoke(slot: VoyagerSlot.Hash) {
        viewModel.onTariffApplyClick(slot);
    }
}
