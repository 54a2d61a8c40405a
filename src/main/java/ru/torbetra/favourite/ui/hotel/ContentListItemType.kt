/*
 * Gives every index a null content type, yet still reads items first, so an out-of-range index
 * throws.
 */
package ru.torbetra.favourite.ui.hotel

import ru.torbetra.favourite.presentation.hotel.model.HotelFavouriteUiModel

internal class ContentListItemType(
    private val items: List<HotelFavouriteUiModel>
) : Function1<Int, Any?> {
    // Items share no distinct content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
