/*
 * Collects a boolean flow and calls the view model's onDismiss for each false value; true values
 * do nothing.
 */
package ru.torbetra.favourite.ui.hotel

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel

internal class DismissOnFalseCollector(
    private val viewModel: HotelFavouriteViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) viewModel.onDismiss()
    }
}
