/*
 * Adapts VoyagersViewModel to a (String) -> Unit callback that passes each new check-in comment
 * value unchanged to onCheckInCommentFieldValueChanged.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CheckInCommentFieldValueChangedHandler(
    private val viewModel: VoyagersViewModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.onCheckInCommentFieldValueChanged(value)
    }
}
