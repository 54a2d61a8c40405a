/*
 * Draws a Radio from its selected and enabled flags, passing null for its click callback.
 */
package ru.torbetra.feed.details.hotels.presentation.shortcut.ui

import androidx.compose.runtime.Composable

import ru.torbetra.kite.radio.Radio

internal val FilterOptionRadioToggle: @Composable (Boolean, Boolean) -> Unit =
    { selected, enabled ->
      Radio(isSelected = selected, onClick = null, isEnabled = enabled)
    }
