/*
 * Draws the cross-outline icon tinted with the theme's rain colour for the occupied-seat popup,
 * emitted by calling the object like a function.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal object AviaSeatOccupiedPopupIcon {
    @Composable operator fun invoke() {
        // A null contentDescription leaves the icon without an accessibility label.
        Icon(
            painter = rememberPainter(Icons.cross_outline),
            contentDescription = null,
            tint = TutuTheme.colors.rain
        )
    }
}
