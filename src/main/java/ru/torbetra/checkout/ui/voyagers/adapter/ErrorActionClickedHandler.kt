/*
 * Adapts VoyagersViewModel to an (ErrorItem) -> Unit callback that hands the error item whose
 * action was clicked to onErrorActionClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.base.model.item.ErrorItem
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class ErrorActionClickedHandler(
    private val viewModel: VoyagersViewModel
) : (ErrorItem) -> Unit {

    override fun invoke(item: ErrorItem) {
        viewModel.onErrorActionClicked(item.state)
    }
}
