/*
 * Adapts VoyagersViewModel to a no-argument callback that forwards each check-in time selection
 * click to onCheckInTimeSelectClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class CheckInTimeSelectClickedHandler(
    private val viewModel: VoyagersViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onCheckInTimeSelectClicked()
    }
}
