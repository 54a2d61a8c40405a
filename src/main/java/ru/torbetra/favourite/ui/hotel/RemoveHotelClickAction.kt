/*
 * Wraps the view model's onRemoveHotelClicked as a function of item and index, the shape
 * ContentListItemContent takes for its remove callback.
 */
package ru.torbetra.favourite.ui.hotel

import ru.torbetra.favourite.presentation.hotel.HotelFavouriteViewModel
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel

internal class RemoveHotelClickAction(
    private val viewModel: HotelFavouriteViewModel
) : Function2<HotelFavouriteUiModel, Int, Unit> {
    override fun invoke(item: HotelFavouriteUiModel, index: Int) {
        viewModel.onRemoveHotelClicked(item, index)
    }
}
