/*
 * Wraps VoyagersViewModel as a (FooterItem) -> Unit function that forwards a pay-full-button
 * click's footer item unchanged to onFooterPayFullButtonClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class FooterPayFullButtonClickedHandler(
    private val viewModel: VoyagersViewModel
) : (FooterItem) -> Unit {

    override fun invoke(item: FooterItem) {
        viewModel.onFooterPayFullButtonClicked(item)
    }
}
