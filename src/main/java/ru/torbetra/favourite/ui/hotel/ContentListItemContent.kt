/*
 * Draws the list row at an index as a FavouriteHotelCard, wiring its view and remove clicks to
 * callbacks that receive the item and that index.
 */
package ru.torbetra.favourite.ui.hotel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel

internal class ContentListItemContent(
    private val items: List<HotelFavouriteUiModel>,
    private val onViewHotelClicked: (HotelFavouriteUiModel, Int) -> Unit,
    private val onRemoveHotelClicked: (HotelFavouriteUiModel, Int) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The item and index are captured when the row composes, so a click reports the position
        // the row held at that time.
        val item = items[index]
        FavouriteHotelCard(
            model = item,
            onClick = { onViewHotelClicked(item, index) },
            onFavouriteClick = { onRemoveHotelClicked(item, index) }
        )
    }
}
