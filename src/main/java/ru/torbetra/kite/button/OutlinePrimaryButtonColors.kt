/*
 * Holds fixed icon and text colors for outline primary buttons, one enum constant per color
 * scheme, served through TransparentBackgroundButtonColors. Each text role has normal, disabled
 * and hovered variants. Callers pick a constant and read the state they need.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.loader.LoaderStyle

/**
 * The colors are written as Long literals in 0xAARRGGBB form, with alpha in the top byte, which
 * the MagicNumber rule would otherwise flag.
 */
@Suppress("MagicNumber")
internal enum class OutlinePrimaryButtonColors(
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
) : TransparentBackgroundButtonColors {
    /**
     * Every hovered color here equals its normal color, so hovering changes no icon or text color
     * in this scheme.
     */
    Light(
        icon = Color(0xFF7D71FF),
        iconDisabled = Color(0X4D938BFD),
        iconHovered = Color(0XFF7D71FF),
        title = Color(0xFF6B58FC),
        titleDisabled = Color(0X7F938BFD),
        titleHovered = Color(0XFF6B58FC),
        value = Color(0x996B58FC),
        valueDisabled = Color(0X66938BFD),
        valueHovered = Color(0X996B58FC),
        subtitle = Color(0xFF262738),
        subtitleDisabled = Color(0X7F938BFD),
        subtitleHovered = Color(0XFF262738),
        subvalue = Color(0x99262738),
        subvalueDisabled = Color(0X66938BFD),
        subvalueHovered = Color(0X99262738),
    ),

    /**
     * As in Light, each hovered value repeats the normal value, and only the disabled colors
     * differ.
     */
    Dark(
        icon = Color(0xFF938BFD),
        iconDisabled = Color(0x4D7D71FF),
        iconHovered = Color(0xFF938BFD),
        title = Color(0xFFA4A1FC),
        titleDisabled = Color(0X7F7D71FF),
        titleHovered = Color(0XFFA4A1FC),
        value = Color(0x99A4A1FC),
        valueDisabled = Color(0X667D71FF),
        valueHovered = Color(0X99A4A1FC),
        subtitle = Color(0xFFF2F2F7),
        subtitleDisabled = Color(0X7F7D71FF),
        subtitleHovered = Color(0XFFF2F2F7),
        subvalue = Color(0x99F2F2F7),
        subvalueDisabled = Color(0X667D71FF),
        subvalueHovered = Color(0X99F2F2F7),
    );

    /**
     * The getter is declared once in the enum body rather than per constant, so Dark also returns
     * LoaderStyle.OnLight.
     */
    override val loaderStyle: LoaderStyle
        get() = LoaderStyle.OnLight
}
