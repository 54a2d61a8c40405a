/*
 * Holds fixed palettes for the outline form button, with one enum entry per colour scheme,
 * implementing ButtonColors for background, icon, title, value, subtitle and subvalue in the
 * normal, disabled and hovered states. In each entry the background is identical across all three
 * states, so a state change alters only the foreground colours.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle

internal enum class SpecialOutlineFormButtonColors(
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
    Light(
        background = Color.White,
        backgroundDisabled = Color.White,
        backgroundHovered = Color.White,
        icon = Color(0xFF646996).copy(alpha = 0.6f),
        iconDisabled = Color(0x3F434765),
        iconHovered = Color(0xFF7D71FF),
        title = Color(0xFF262738).copy(alpha = 0.6f),
        titleDisabled = Color(0xFF434765).copy(alpha = 0.4f),
        titleHovered = Color(0xFF6B58FC),
        value = Color(0xFF262738).copy(alpha = 0.6f),
        valueDisabled = Color(0x4C434765),
        valueHovered = Color(0xFF6B58FC).copy(alpha = 0.6f),
        subtitle = Color(0xFF262738).copy(alpha = 0.6f),
        subtitleDisabled = Color(0xFF434765).copy(alpha = 0.4f),
        subtitleHovered = Color(0xFF262738),
        subvalue = Color(0xFF262738).copy(alpha = 0.6f),
        subvalueDisabled = Color(0x4C434765),
        subvalueHovered = Color(0xFF262738).copy(alpha = 0.6f),
    ),
    /**
     * Dark supplies every constructor property that Light does, one for one, so a new colour added
     * to ButtonColors must be given a value in both entries.
     */
    Dark(
        background = Color(0xFF33364D),
        backgroundDisabled = Color(0xFF33364D),
        backgroundHovered = Color(0xFF33364D),
        icon = Color(0xFFF2F2F7),
        iconDisabled = Color(0xFFDFE0ED).copy(alpha = 0.15f),
        iconHovered = Color(0xFF938BFD),
        title = Color(0xFFDFE0ED),
        titleDisabled = Color(0x4CDFE0ED),
        titleHovered = Color(0xFFA4A1FC),
        value = Color(0xFFDFE0ED).copy(alpha = 0.6f),
        valueDisabled = Color(0xFFDFE0ED).copy(alpha = 0.2f),
        valueHovered = Color(0xFFA4A1FC).copy(alpha = 0.6f),
        subtitle = Color(0xFFF2F2F7),
        subtitleDisabled = Color(0x4CDFE0ED),
        subtitleHovered = Color(0xFFF2F2F7),
        subvalue = Color(0xFFF2F2F7).copy(alpha = 0.6f),
        subvalueDisabled = Color(0xFFDFE0ED).copy(alpha = 0.2f),
        subvalueHovered = Color(0xFFF2F2F7).copy(alpha = 0.6f),
    ),
    ;

    /**
     * This is a getter rather than a constructor parameter, so both Light and Dark return
     * LoaderStyle.onLight.
     */
    override val loaderStyle: LoaderStyle get() = LoaderStyle.OnLight
}
