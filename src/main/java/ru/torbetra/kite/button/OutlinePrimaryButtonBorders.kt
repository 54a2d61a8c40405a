/*
 * Holds fixed border colors for outline primary buttons, one enum constant per color scheme,
 * exposed through GeneralButtonBorders for normal, disabled and hovered states.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

internal enum class OutlinePrimaryButtonBorders(
    override val color: Color,
    override val colorDisabled: Color,
    override val colorHovered: Color,
) : GeneralButtonBorders {
    Light(
        color = Color(0x4D7D71FF),
        colorDisabled = Color(0X4D7D71FF),
        colorHovered = Color(0XFF7D71FF),
    ),

    Dark(
        color = Color(0x597D71FF),
        colorDisabled = Color(0X2654587D),
        colorHovered = Color(0XB27D71FF),
    ),
}
