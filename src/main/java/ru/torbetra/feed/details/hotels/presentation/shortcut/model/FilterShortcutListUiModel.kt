/*
 * The shortcut list together with an active-shortcut count that is stored here rather than
 * computed from the list.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.model

import kotlinx.collections.immutable.ImmutableList

data class FilterShortcutListUiModel(
    val activeShortcutsCount: Int,
    val shortcuts: ImmutableList<FilterShortcutUiModel>,
)
