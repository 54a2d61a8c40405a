/*
 * Supplies the track color drawn behind all segments, with one value for the light scheme and
 * another for every other scheme.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

internal object SegmentedControlLayout {
    val background: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            Color(0x198F94B8)
        } else {
            Color(0x7F000000)
        }
}
