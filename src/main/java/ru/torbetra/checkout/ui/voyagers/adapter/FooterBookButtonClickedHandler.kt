/*
 * Wraps VoyagersViewModel as a (FooterItem) -> Unit function that forwards a book-button click's
 * footer item unchanged to onFooterBookButtonClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.base.model.item.footer.FooterItem
import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class FooterBookButtonClickedHandler(
    private val viewModel: VoyagersViewModel
) : (FooterItem) -> Unit {

    override fun invoke(item: FooterItem) {
        viewModel.onFooterBookButtonClicked(item)
    }
}
