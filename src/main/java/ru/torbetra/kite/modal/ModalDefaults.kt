/*
 * Holds shared modal defaults: side and bottom padding for sheet content, and a scrim color chosen
 * by the current color scheme.
 */
package ru.torbetra.kite.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

public object ModalDefaults {
    public val contentAdditionalPaddings: PaddingValues =
        PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        )

    /**
     * Both branches yield black with alpha 153 of 255, about 60% opacity, so light and dark
     * schemes share one scrim.
     */
    public val scrimColor: Color
        @Composable get() =
            if (LocalColorScheme.current == ColorScheme.Light) {
                Color(0, 0, 0, 153)
            } else {
                Color(0, 0, 0, 153)
            }
}
