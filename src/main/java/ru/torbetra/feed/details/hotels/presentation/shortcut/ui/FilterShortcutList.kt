/*
 * Renders a bar of filter shortcuts from a list UI model, handing item count, active count, keys
 * and the clear action to ShortcutBarLayout. Each shortcut becomes a dropdown or a plain toggle
 * chip, and both pass the whole shortcut model to one callback. No toggle state is kept here, so
 * the caller must supply a new model to show a change.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.torbetra.design.compose.button.DropdownMini
import ru.torbetra.design.compose.button.ShortcutMini
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterShortcutListUiModel
import ru.torbetra.feed.details.hotels.presentation.shortcut.model.FilterShortcutUiModel

/**
 * Callers can pass their own scrollState to read or control the bar's scroll position.
 */
@Composable
fun FilterShortcutList(
    model: FilterShortcutListUiModel,
    onShortcutCheckedChange: (FilterShortcutUiModel) -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    contentPadding: PaddingValues = PaddingValues()
) {
    // itemsCount is shortcuts.size, so every index given to the key and item lambdas stays within
    // this list.
    val shortcuts = model.shortcuts
    val activeShortcutsCount = model.activeShortcutsCount
    ShortcutBarLayout(
        shortcutCount = shortcuts.size,
        activeShortcutsCount = activeShortcutsCount,
        onClearClick = onClearClick,
        // Each shortcut is keyed by the id of its filter
        key = { shortcuts[it].filter.id },
        modifier = modifier,
        scrollState = scrollState,
        contentPadding = contentPadding,
        shortcut = { index ->
            val shortcut = shortcuts[index]
            if (shortcut.hasOptions) {
                // The new checked value is ignored; only the shortcut is passed, and the handler
                // decides the result.
                DropdownMini(
                    text = shortcut.name,
                    checked = shortcut.isActivated,
                    onCheckedChange = { onShortcutCheckedChange(shortcut) },
                    enabled = shortcut.isEnabled
                )
            } else {
                // Shortcuts without options use the same callback, so the handler must itself tell
                // the two kinds apart.
                ShortcutMini(
                    text = shortcut.name,
                    checked = shortcut.isActivated,
                    onCheckedChange = { onShortcutCheckedChange(shortcut) },
                    enabled = shortcut.isEnabled
                )
            }
        },
    )
}
