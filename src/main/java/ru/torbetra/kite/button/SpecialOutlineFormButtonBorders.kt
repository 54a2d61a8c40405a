/*
 * Holds fixed outline palettes for the form button, with one enum entry per colour scheme, each
 * giving ButtonBorders colours for the normal, disabled and hovered states.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal enum class SpecialOutlineFormButtonBorders(
    override val color: Color,
    override val colorDisabled: Color,
    override val colorHovered: Color,
) : ButtonBorders {
    Light(
        color = Color(0xFFC2C4D6),
        colorDisabled = Color(0xFFC2C4D6).copy(alpha = 0.6f),
        colorHovered = Color(0xFF7D71FF),
    ),
    Dark(
        color = Color(0x4C54587D),
        colorDisabled = Color(0x4C54587D),
        colorHovered = Color(0xFF7D71FF).copy(alpha = 0.7f),
    ),
    ;

    /**
     * Widths are shared by both entries: 1 dp normally and when disabled, doubling to 2 dp on
     * hover.
     */
    override val width: Dp get() = 1.dp
    override val widthDisabled: Dp get() = 1.dp
    override val widthHovered: Dp get() = 2.dp
}
