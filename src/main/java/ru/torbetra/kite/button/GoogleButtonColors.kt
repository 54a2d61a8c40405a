/*
 * Holds the fixed colors of a branded button for light and dark themes, one enum constant per
 * theme. Each constant implements BrandButtonColors and gives a normal, disabled and hovered color
 * for the background and for each content part: icon, title, value, subtitle and subvalue. Whoever
 * renders the button picks the constant for the theme, then reads the field that matches the
 * button's state.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

/**
 * Colors are 0xAARRGGBB literals. Disabled entries keep the background's RGB and lower only the
 * alpha: 0x26 is 38/255, about 15% opacity, and 0x66 is about 40%.
 */
internal enum class GoogleButtonColors(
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
     * Value and subvalue stay white at alpha 0x99, about 60%, in both normal and hovered states.
     * Dark's hovered background reuses Light's normal background RGB.
     */
    Light(
        background = Color(0xFFEA4335),
        backgroundDisabled = Color(0x26EA4335),
        backgroundHovered = Color(0xFFDE3628),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4CEA4335),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x66EA4335),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4CEA4335),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x66EA4335),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4CEA4335),
        subvalueHovered = Color(0x99FFFFFF)
    ), Dark(
        background = Color(0xFFF04C3E),
        backgroundDisabled = Color(0x26F04C3E),
        backgroundHovered = Color(0xFFEA4335),
        icon = Color(0xFFFFFFFF),
        iconDisabled = Color(0x4CF04C3E),
        iconHovered = Color(0xFFFFFFFF),
        title = Color(0xFFFFFFFF),
        titleDisabled = Color(0x66F04C3E),
        titleHovered = Color(0xFFFFFFFF),
        value = Color(0x99FFFFFF),
        valueDisabled = Color(0x4CF04C3E),
        valueHovered = Color(0x99FFFFFF),
        subtitle = Color(0xFFFFFFFF),
        subtitleDisabled = Color(0x66F04C3E),
        subtitleHovered = Color(0xFFFFFFFF),
        subvalue = Color(0x99FFFFFF),
        subvalueDisabled = Color(0x4CF04C3E),
        subvalueHovered = Color(0x99FFFFFF)
    )
}
