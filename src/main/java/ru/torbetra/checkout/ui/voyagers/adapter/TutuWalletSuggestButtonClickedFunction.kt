/*
 * A no-argument function that calls onTutuWalletSuggestButtonClicked on the held view model each
 * time it runs.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class TutuWalletSuggestButtonClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onTutuWalletSuggestButtonClicked();
    }
}
