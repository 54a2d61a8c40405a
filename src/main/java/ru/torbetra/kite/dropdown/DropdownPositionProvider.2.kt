/*
 * Builds the dropdown's PopupPositionProvider, turning the 48 dp vertical margin and a 4 dp offset
 * into whole pixels for the current density.
 */
package ru.torbetra.kite.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

internal val DropdownVerticalMargin = 48.dp

@Composable
internal fun rememberDropdownPositionProvider(): PopupPositionProvider {
    val density = LocalDensity.current
    // Keyed on density so both pixel values are recomputed when density changes.
    return remember(density) {
        DropdownPositionProvider(
            verticalMargin = density.roundToPx(DropdownVerticalMargin),
            offset = density.roundToPx(4.dp),
        )
    }
}
