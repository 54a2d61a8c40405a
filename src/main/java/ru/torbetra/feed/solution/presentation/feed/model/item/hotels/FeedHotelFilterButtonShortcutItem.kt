/*
 * A hotel filter shortcut shown as a button, pairing its label and state with a
 * HotelFilterShortcut.Button.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.hotels

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Shares FeedHotelFilterShortcutState with the modal variant; only the type of shortcut differs.
 */
data class FeedHotelFilterButtonShortcutItem(
    val state: FeedHotelFilterShortcutState,
    val name: TextUiModel,
    val shortcut: HotelFilterShortcut.Button
) : ListItem {

    /** The same shortcut, whatever its state */
    fun isSame(other: FeedHotelFilterButtonShortcutItem): Boolean = shortcut.id == other.shortcut.id

    fun isContentSame(other: FeedHotelFilterButtonShortcutItem): Boolean = this == other
}
