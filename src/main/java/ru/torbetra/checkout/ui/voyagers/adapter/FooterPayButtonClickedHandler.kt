/*
 * Wraps VoyagersViewModel as a (FooterItem) -> Unit function, so a pay-button click hands its
 * footer item directly to onFooterPayButtonClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class FooterPayButtonClickedHandler(
    private val viewModel: VoyagersViewModel
) : (FooterItem) -> Unit {

    override fun invoke(item: FooterItem) {
        viewModel.onFooterPayButtonClicked(item)
    }
}
