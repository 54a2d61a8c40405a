/*
 * Describes a filter button in the feed list: its label, its icon and whether it is activated.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.filter

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Data class equality compares all three fields, so changing isActivated yields an item unequal to
 * the previous one.
 */
data class FeedFilterButtonItem(
    val text: TextUiModel,
    val isActivated: Boolean,
    val icon: Image.Present
) : ListItem {

    fun isContentSame(other: FeedFilterButtonItem): Boolean = this == other
}
