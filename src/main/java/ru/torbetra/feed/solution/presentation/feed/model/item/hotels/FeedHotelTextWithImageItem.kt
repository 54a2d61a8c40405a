/*
 * A list item that holds only a text value and has no image field of its own.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedHotelTextWithImageItem(
    val text: TextUiModel
) : ListItem {

    /** The item is told apart from others by its text */
    val id: Any get() = text
}
