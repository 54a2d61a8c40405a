/*
 * Holds the fixed colors of a second branded button, laid out like the other BrandButtonColors
 * enums. There is one constant per theme, and each field is a normal, disabled or hovered color
 * for the background or for a content part, read by whoever draws the button in that state.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

/**
 * Disabled colors keep a brand RGB and lower only the alpha. The background uses 0x26, about 15%.
 * Icon, value and subvalue use 0x4C, about 30%, and title and subtitle use 0x66, about 40%.
 */
internal enum class OdnoklassnikiButtonColors(
    override val background: Color,
    override val backgroundDisabled: Color,
    override val backgroundHovered: Color,
    override val icon: Color,
    override val iconDisabled: Color,
    override val iconHovered: Color,
    override val title: Color,
    override val titleDisabled: Color,
    override val titleHovered: Color,
    override val value: Color,
    override val valueDisabled: Color,
    override val valueHovered: Color,
    override val subtitle: Color,
    override val subtitleDisabled: Color,
    override val subtitleHovered: Color,
    override val subvalue: Color,
    override val subvalueDisabled: Color,
    override val subvalueHovered: Color
) : BrandButtonColors {
    /**
     * Hovering darkens only the background; icon and text colors are the same in normal and
     * hovered states.
     */
    Light(
        background = Color(0xFFFF7700),
        backgroundDisabled = Color(0x26FF7700),
        backgroundHovered = Color(0xFFEB6D00),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4CFF7700),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x66FF7700),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4CFF7700),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x66FF7700),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4CFF7700),
        subvalueHovered = Color(0x99FFFFFF),
    ),
    /**
     * Dark's own RGB appears only in background and backgroundDisabled. Its hovered background and
     * every disabled content color use Light's background RGB.
     */
    Dark(
        background = Color(0xFFFF8629),
        backgroundDisabled = Color(0x26FF8629),
        backgroundHovered = Color(0xFFFF7700),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4CFF7700),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x66FF7700),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4CFF7700),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x66FF7700),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4CFF7700),
        subvalueHovered = Color(0x99FFFFFF),
    ),
}
