/*
 * Adapts VoyagersViewModel to a (String) -> Unit callback that forwards the clicked link string to
 * onLinkClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class LinkClickedHandler(
    private val viewModel: VoyagersViewModel
) : (String) -> Unit {

    override fun invoke(link: String) {
        viewModel.onLinkClicked(link)
    }
}
