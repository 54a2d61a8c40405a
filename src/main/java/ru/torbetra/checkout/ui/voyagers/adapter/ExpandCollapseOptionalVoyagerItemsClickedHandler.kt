/*
 * Adapts VoyagersViewModel to an (ExpandCollapseOptionalVoyagersItem) -> Unit callback; the
 * clicked toggle item goes unchanged to onExpandCollapseOptionalVoyagerItemsClicked, and this
 * handler keeps no expanded state itself.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel
import ru.torbetra.checkout.ui.voyagers.model.item.ExpandCollapseOptionalVoyagersItem

internal class ExpandCollapseOptionalVoyagerItemsClickedHandler(
    private val viewModel: VoyagersViewModel
) : (ExpandCollapseOptionalVoyagersItem) -> Unit {

    override fun invoke(item: ExpandCollapseOptionalVoyagersItem) {
        viewModel.onExpandCollapseOptionalVoyagerItemsClicked(item)
    }
}
