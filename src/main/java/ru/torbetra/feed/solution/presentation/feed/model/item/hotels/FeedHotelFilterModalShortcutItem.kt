/*
 * A hotel filter shortcut for a multi-choice filter, pairing its label and state with a
 * HotelFilterShortcut.MultiChoice.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Mirrors FeedHotelFilterButtonShortcutItem field for field, so code matching on list items must
 * handle both types.
 */
data class FeedHotelFilterModalShortcutItem(
    val state: FeedHotelFilterShortcutState,
    val name: TextUiModel,
    val shortcut: HotelFilterShortcut.MultiChoice
) : ListItem {

    /** The same shortcut, whatever its state */
    fun isSame(other: FeedHotelFilterModalShortcutItem): Boolean = shortcut.id == other.shortcut.id

    fun isContentSame(other: FeedHotelFilterModalShortcutItem): Boolean = this == other
}
