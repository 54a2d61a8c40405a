/*
 * Adapts VoyagersViewModel to a two-argument callback; the upsale alias and the chosen option
 * alias reach onUpsaleOptionClicked in the order they arrive.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class UpsaleOptionClickedHandler(
    private val viewModel: VoyagersViewModel
) : (Upsale.Alias, Upsale.Option.Alias) -> Unit {

    override fun invoke(
        upsaleAlias: Upsale.Alias,
        optionAlias: Upsale.Option.Alias
    ) {
        viewModel.onUpsaleOptionClicked(upsaleAlias, optionAlias)
    }
}
