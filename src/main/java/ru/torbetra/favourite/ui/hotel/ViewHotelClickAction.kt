/*
 * Wraps the view model's onViewHotelClicked as a function of item and index, the shape
 * ContentListItemContent takes for its view callback.
 */
package ru.torbetra.favourite.ui.hotel

import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel

internal class ViewHotelClickAction(
    private val viewModel: HotelFavouriteViewModel
) : Function2<HotelFavouriteUiModel, Int, Unit> {
    override fun invoke(item: HotelFavouriteUiModel, index: Int) {
        viewModel.onViewHotelClicked(item, index)
    }
}
