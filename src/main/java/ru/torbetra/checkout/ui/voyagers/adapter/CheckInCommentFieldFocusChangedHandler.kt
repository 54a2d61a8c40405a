/*
 * Adapts VoyagersViewModel to a (Boolean) -> Unit callback passing the comment field's focus flag,
 * true when focused, to onCheckInCommentFieldFocusChanged.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CheckInCommentFieldFocusChangedHandler(
    private val viewModel: VoyagersViewModel
) : (Boolean) -> Unit {

    override fun invoke(focused: Boolean) {
        viewModel.onCheckInCommentFieldFocusChanged(focused)
    }
}
