/*
 * Draws a Checkbox from its checked and enabled flags, passing null for its change callback.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.ui

import androidx.compose.runtime.Composable

import ru.torbetra.kite.checkbox.Checkbox

internal val FilterOptionCheckboxToggle: @Composable (Boolean, Boolean) -> Unit =
    { checked, enabled ->
      Checkbox(isChecked = checked, onClick = null, isEnabled = enabled)
    }
