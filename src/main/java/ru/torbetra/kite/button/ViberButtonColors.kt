/*
 * Two fixed palettes for a BrandButtonColors consumer, one per color scheme, covering the
 * background and each text and icon element in normal, disabled and hovered states.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB longs with alpha in the top byte. Every hovered content color matches its normal
 * one, so only the background reacts to hover.
 */
enum class ViberButtonColors(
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
     * Disabled colors share the background RGB 7C6AF5 with a lowered alpha: the background uses
     * 0x26 (about 15%), the icon, value and subvalue use 0x4C, and the title and subtitle use
     * 0x66. Value and subvalue stay white at alpha 0x99, against the title's opaque white.
     */
    Light(
        background = Color(0xFF7C6AF5),
        backgroundDisabled = Color(0x267C6AF5),
        backgroundHovered = Color(0xFF715EF4),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4C7C6AF5),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x667C6AF5),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4C7C6AF5),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x667C6AF5),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4C7C6AF5),
        subvalueHovered = Color(0x99FFFFFF),
    ),
    /**
     * Only the two background colors differ from Light: the hovered one equals Light's normal
     * background, and the disabled background keeps Light's 0x267C6AF5.
     */
    Dark(
        background = Color(0xFF8C7BF9),
        backgroundDisabled = Color(0x267C6AF5),
        backgroundHovered = Color(0xFF7C6AF5),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4C7C6AF5),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x667C6AF5),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4C7C6AF5),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x667C6AF5),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4C7C6AF5),
        subvalueHovered = Color(0x99FFFFFF),
    ),
}
