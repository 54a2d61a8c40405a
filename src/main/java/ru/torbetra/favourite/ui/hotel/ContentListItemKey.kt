/*
 * Turns a key function of index and item into an index-only function by looking up items; an
 * out-of-range index throws.
 */
package ru.torbetra.favourite.ui.hotel

import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel

internal class ContentListItemKey(
    private val key: (Int, HotelFavouriteUiModel) -> Any,
    private val items: List<HotelFavouriteUiModel>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
