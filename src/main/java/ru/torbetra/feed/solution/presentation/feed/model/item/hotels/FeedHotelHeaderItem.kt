/*
 * A list item that holds only the text of a hotel header.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedHotelHeaderItem(
    val text: TextUiModel,
) : ListItem
