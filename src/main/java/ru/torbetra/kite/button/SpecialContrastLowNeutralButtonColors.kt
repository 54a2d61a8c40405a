/*
 * Supplies the neutral variant of the special low-contrast button colors, with one enum entry for
 * each theme, covering normal, disabled and hovered states for every ButtonColors slot. Its three
 * background colors in each theme use the same literals as SpecialContrastLowButtonColors. Only
 * the icon, title, value, subtitle and subvalue colors differ. As in that enum, every entry
 * reports the same loader style.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.loader.LoaderStyle

/**
 * This has the same eighteen-parameter shape as SpecialContrastLowButtonColors, and each parameter
 * overrides a ButtonColors property.
 */
internal enum class SpecialContrastLowNeutralButtonColors(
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
) : ButtonColors {

    /**
     * Hovered foreground colors repeat their enabled colors, so only the background changes on
     * hover. Title and subtitle share one disabled color, and value and subvalue share another.
     */
    Light(
        background = Color(0xFFFFFFFF),
        backgroundDisabled = Color(0xF2FFFFFF),
        backgroundHovered = Color(0xFFDEE0FC),
        icon = Color(0xFF33364D),
        iconDisabled = Color(0x3F434765),
        iconHovered = Color(0xFF33364D),
        title = Color(0xFF434765),
        titleDisabled = Color(0x66434765),
        titleHovered = Color(0xFF434765),
        value = Color(0x99434765),
        valueDisabled = Color(0x4C434765),
        valueHovered = Color(0x99434765),
        subtitle = Color(0xFF262738),
        subtitleDisabled = Color(0x66434765),
        subtitleHovered = Color(0xFF262738),
        subvalue = Color(0x99262738),
        subvalueDisabled = Color(0x4C434765),
        subvalueHovered = Color(0x99262738),
    ),

    /**
     * Icon, title and subtitle share one enabled color, and value and subvalue share another. When
     * disabled, the icon takes its own color, separate from the title and subtitle.
     */
    Dark(
        background = Color(0xFF1C1C2B),
        backgroundDisabled = Color(0xE51C1C2B),
        backgroundHovered = Color(0xFF33364D),
        icon = Color(0xFFF2F2F7),
        iconDisabled = Color(0x26DFE0ED),
        iconHovered = Color(0xFFF2F2F7),
        title = Color(0xFFF2F2F7),
        titleDisabled = Color(0x4CDFE0ED),
        titleHovered = Color(0xFFF2F2F7),
        value = Color(0x99F2F2F7),
        valueDisabled = Color(0x33DFE0ED),
        valueHovered = Color(0x99F2F2F7),
        subtitle = Color(0xFFF2F2F7),
        subtitleDisabled = Color(0x4CDFE0ED),
        subtitleHovered = Color(0xFFF2F2F7),
        subvalue = Color(0x99F2F2F7),
        subvalueDisabled = Color(0x33DFE0ED),
        subvalueHovered = Color(0x99F2F2F7),
    );

    /**
     * The getter is declared once for the enum, so Light and Dark return the same loader style.
     */
    override val loaderStyle: LoaderStyle
        get() = LoaderStyle.OnLight

}
