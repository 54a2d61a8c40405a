/*
 * Adapts VoyagersViewModel to a callback taking a MoreInfoItem.Link and passing that whole item,
 * not just a string, to onMoreInfoLinkClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class MoreInfoLinkClickedHandler(
    private val viewModel: VoyagersViewModel
) : (MoreInfoItem.Link) -> Unit {

    override fun invoke(item: MoreInfoItem.Link) {
        viewModel.onMoreInfoLinkClicked(item)
    }
}
