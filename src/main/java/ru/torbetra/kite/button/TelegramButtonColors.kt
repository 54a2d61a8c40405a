/*
 * Supplies two fixed palettes, one per color scheme, that a BrandButtonColors consumer reads for
 * each button element in its normal, disabled and hovered states. Each entry holds only
 * constructor values, and callers pick Light or Dark themselves.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB longs with alpha in the top byte. Every hovered content color equals its normal
 * one, so hovering changes only the background.
 */
enum class TelegramButtonColors(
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
    override val subvalueHovered: Color,
) : BrandButtonColors {
    /**
     * Disabled colors reuse the background RGB at a lower alpha: 0x2625A0F8 is 0xFF25A0F8 at alpha
     * 0x26, about 15%, and content uses 0x4C or 0x66, so disabled text stays tinted rather than
     * white. Value and subvalue are white at alpha 0x99, dimmer than the opaque white of title and
     * subtitle.
     */
    Light(
        background = Color(0xFF25A0F8),
        backgroundDisabled = Color(0x2625A0F8),
        backgroundHovered = Color(0xFF0196F9),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4C25A0F8),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x6625A0F8),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4C25A0F8),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x6625A0F8),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4C25A0F8),
        subvalueHovered = Color(0x99FFFFFF),
    ),
    /**
     * The hovered background equals Light's normal one. The disabled background uses this entry's
     * RGB, while disabled content keeps Light's 25A0F8.
     */
    Dark(
        background = Color(0xFF32ABFB),
        backgroundDisabled = Color(0x2632ABFB),
        backgroundHovered = Color(0xFF25A0F8),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4C25A0F8),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x6625A0F8),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4C25A0F8),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x6625A0F8),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4C25A0F8),
        subvalueHovered = Color(0x99FFFFFF),
    ),
}
