/*
 * Maps a segment's unselected or selected state to its background, addon, label and subtitle
 * colors. Each color has a light and a dark value, and the getters pick one at composition time
 * from localColorScheme, so they can only be read from composable code. Any scheme other than
 * ColorScheme.Light gets the dark value.
 */
package ru.torbetra.kite.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

internal enum class SegmentedControlItemStyle(
    private val itemBackgroundLight: Color,
    private val itemBackgroundDark: Color,
    private val addonLight: Color,
    private val addonDark: Color,
    private val labelLight: Color,
    private val labelDark: Color,
    private val subtitleLight: Color,
    private val subtitleDark: Color,
) {
    /**
     * Default and Selected share the same addon, label and subtitle colors. Only the background
     * pair differs between the two states.
     */
    Default(
        itemBackgroundLight = Color(0x008F94B8),
        itemBackgroundDark = Color(0x008F94B8),
        addonLight = Color(0xFF262738),
        addonDark = Color(0xFFFFFFFF),
        labelLight = Color(0xFF262738),
        labelDark = Color(0xFFFFFFFF),
        subtitleLight = Color(0xFF262738),
        subtitleDark = Color(0xFFFFFFFF),
    ),
    Selected(
        itemBackgroundLight = Color(0xFFFFFFFF),
        itemBackgroundDark = Color(0xFF33364D),
        addonLight = Color(0xFF262738),
        addonDark = Color(0xFFFFFFFF),
        labelLight = Color(0xFF262738),
        labelDark = Color(0xFFFFFFFF),
        subtitleLight = Color(0xFF262738),
        subtitleDark = Color(0xFFFFFFFF),
    );

    /**
     * True only for the Selected entry, so callers can check selection without comparing against
     * the enum themselves.
     */
    internal val isSelected: Boolean
        get() = this == Selected

    val itemBackground: Color
        /**
         * The light value is chosen only on an exact match with ColorScheme.Light; every other
         * scheme falls through to the dark value. The addon, label and subtitle getters below
         * follow the same rule.
         */
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            itemBackgroundLight
        } else {
            itemBackgroundDark
        }

    val addon: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            addonLight
        } else {
            addonDark
        }

    val label: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            labelLight
        } else {
            labelDark
        }

    val subtitle: Color
        @Composable get() = if (LocalColorScheme.current == ColorScheme.Light) {
            subtitleLight
        } else {
            subtitleDark
        }
}
