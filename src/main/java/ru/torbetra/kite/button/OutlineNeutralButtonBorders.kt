/*
 * Supplies an outlined neutral button's border color per theme and state.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

internal enum class OutlineNeutralButtonBorders(
    override val color: Color,
    override val colorDisabled: Color,
    override val colorHovered: Color
) : GeneralButtonBorders {
    Light(
        color = Color(0x668F94B8),
        colorDisabled = Color(0x3F8F94B8),
        colorHovered = Color(0xFF7D71FF)
    ),
    /**
     * In Dark the disabled border, at alpha 0x66, is more opaque than the normal one at 0x4C.
     */
    Dark(
        color = Color(0x4C8F94B8),
        colorDisabled = Color(0x668F94B8),
        colorHovered = Color(0x667D71FF)
    )
}
