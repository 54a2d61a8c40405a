/*
 * Holds one composable lambda, created once as a static field, that draws a theme-tinted warning
 * icon, so every caller reuses the same instance instead of building a new lambda on each
 * composition.
 */
package ru.torbetra.foundation.feature.informers.presentation.ui.popup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

internal object ComposableSingletonsInformerPopupKt1 {
    // Warning triangle icon tinted with the theme's rain color
    @JvmField
    val warningIcon: @Composable () -> Unit = {
        Icon(
            painter = rememberPainter(Icons.exclamation_mark_triangle),
            contentDescription = "Close",
            tint = TutuTheme.colors.rain
        )
    }
}
