/*
 * A no-argument function that calls onExpandCollapseOfferDetailsClicked on the held view model
 * each time it is invoked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class ExpandCollapseOfferDetailsFunction(
    private val viewModel: VoyagersViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onExpandCollapseOfferDetailsClicked();
    }
}
