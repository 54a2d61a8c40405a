/*
 * Wraps the view model's onSearchHotelClicked as a no-argument function value that forwards each
 * call.
 */
package ru.torbetra.favourite.ui.hotel

import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel

internal class SearchHotelClickAction(
    private val viewModel: HotelFavouriteViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onSearchHotelClicked()
    }
}
