/*
 * Forwards the clicked footer item to onFooterPriceListExpandCollapseClicked, so the view model
 * receives the exact item that was clicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class FooterPriceListExpandCollapseClickedFunction(
    private val viewModel: VoyagersViewModel
) : Function1<FooterItem, Unit> {
    override fun invoke(item: FooterItem) {
        viewModel.onFooterPriceListExpandCollapseClicked(item);
    }
}
