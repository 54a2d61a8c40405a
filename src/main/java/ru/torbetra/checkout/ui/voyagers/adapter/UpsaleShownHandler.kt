/*
 * Adapts VoyagersViewModel to an (Upsale.Alias) -> Unit callback that reports the alias of a shown
 * upsale to onUpsaleShown.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class UpsaleShownHandler(
    private val viewModel: VoyagersViewModel
) : (Upsale.Alias) -> Unit {

    override fun invoke(upsaleAlias: Upsale.Alias) {
        viewModel.onUpsaleShown(upsaleAlias)
    }
}
