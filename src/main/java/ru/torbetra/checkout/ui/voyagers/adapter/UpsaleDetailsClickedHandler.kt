/*
 * Adapts VoyagersViewModel to an (Upsale.Alias) -> Unit callback that passes the alias whose
 * details were clicked to onUpsaleDetailsClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class UpsaleDetailsClickedHandler(
    private val viewModel: VoyagersViewModel
) : (Upsale.Alias) -> Unit {

    override fun invoke(upsaleAlias: Upsale.Alias) {
        viewModel.onUpsaleDetailsClicked(upsaleAlias)
    }
}
