/*
 * Wraps tariff hint clicks as a function value: invoking it passes the given slot hash straight to
 * the view model's onTariffHintClick.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class TariffHintClickFunction(
    private val viewModel: VoyagersViewModel
) : Function1<VoyagerSlot.Hash, Unit> {
    override fun invoke(slot: VoyagerSlot.Hash) {
        viewModel.onTariffHintClick(slot);
    }
}
