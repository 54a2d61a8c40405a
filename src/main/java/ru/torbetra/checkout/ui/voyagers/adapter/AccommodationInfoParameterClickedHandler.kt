/*
 * Adapts VoyagersViewModel to an (Int) -> Unit callback that passes a clicked accommodation
 * parameter's index to onAccommodationInfoParameterClicked.
 */
package ru.torbetra.checkout.ui.voyagers.adapter

import ru.torbetra.checkout.ui.voyagers.model.VoyagersViewModel

internal class AccommodationInfoParameterClickedHandler(
    private val viewModel: VoyagersViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.onAccommodationInfoParameterClicked(index)
    }
}
