/*
 * Adapts VoyagersViewModel to a no-argument callback forwarding each check-in comment toggle click
 * to onCheckInCommentExpandCollapseClicked, holding no state.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CheckInCommentExpandCollapseClickedHandler(
    private val viewModel: VoyagersViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onCheckInCommentExpandCollapseClicked()
    }
}
