/*
 * Adapts VoyagersViewModel to a (String) -> Unit callback that forwards the link to onLinkClicked,
 * the same target LinkClickedHandler uses.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class SecondLinkClickedHandler(
    private val viewModel: VoyagersViewModel
) : (String) -> Unit {

    override fun invoke(link: String) {
        viewModel.onLinkClicked(link)
    }
}
