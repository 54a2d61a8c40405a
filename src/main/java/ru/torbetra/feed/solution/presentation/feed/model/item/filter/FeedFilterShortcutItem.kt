/*
 * Models a transport filter shortcut in the feed list: its label, the shortcut it stands for, and
 * whether it can be used and is applied.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.filter

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

data class FeedFilterShortcutItem(
    val state: State,
    val name: TextUiModel,
    val shortcut: TransportFeedFilterShortcut<*>,
) : ListItem {

    /**
     * Disabled carries no applied flag; only Enabled distinguishes applied from not applied.
     */
    sealed class State {
        object Disabled : State()
        data class Enabled(val isApplied: Boolean) : State()
    }

    /** The same kind of shortcut, whatever its state */
    fun isSame(other: FeedFilterShortcutItem): Boolean = shortcut.isSameType(other.shortcut)

    fun isContentSame(other: FeedFilterShortcutItem): Boolean = this == other
}
