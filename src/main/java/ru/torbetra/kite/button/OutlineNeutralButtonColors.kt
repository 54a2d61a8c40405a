/*
 * Supplies the icon and text colors of an outlined neutral button per theme and state. It has no
 * background fields because it implements TransparentBackgroundButtonColors. Each constant also
 * reports the loader style to draw on the button.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle

internal enum class OutlineNeutralButtonColors(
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
) : TransparentBackgroundButtonColors {
    /**
     * In Light, hovering tints icon, title and value but leaves subtitle and subvalue unchanged;
     * subvalue is the same in all three states.
     */
    Light(
        icon = Color(0xFF33364D),
        iconDisabled = Color(0x99646996),
        iconHovered = Color(0xFF7D71FF),
        title = Color(0xFF434765),
        titleDisabled = Color(0x99262738),
        titleHovered = Color(0xFF6B58FC),
        value = Color(0x99434765),
        valueDisabled = Color(0x99262738),
        valueHovered = Color(0x996B58FC),
        subtitle = Color(0xFF262738),
        subtitleDisabled = Color(0x99262738),
        subtitleHovered = Color(0xFF262738),
        subvalue = Color(0x99262738),
        subvalueDisabled = Color(0x99262738),
        subvalueHovered = Color(0x99262738)
    ),
    /**
     * Unlike Light, Dark also lightens subtitle on hover.
     */
    Dark(
        icon = Color(0xFFDFE0ED),
        iconDisabled = Color(0x268F94B8),
        iconHovered = Color(0xFF938BFD),
        title = Color(0xFFDFE0ED),
        titleDisabled = Color(0x4C8F94B8),
        titleHovered = Color(0xFFA4A1FC),
        value = Color(0x99B3B5CC),
        valueDisabled = Color(0x338F94B8),
        valueHovered = Color(0x99A4A1FC),
        subtitle = Color(0xFFDFE0ED),
        subtitleDisabled = Color(0x4C8F94B8),
        subtitleHovered = Color(0xFFF2F2F7),
        subvalue = Color(0x99F2F2F7),
        subvalueDisabled = Color(0x338F94B8),
        subvalueHovered = Color(0x99F2F2F7)
    ),
    /**
     * The semicolon ends the constant list so that members can follow.
     */
    ;

    /**
     * Both Light and Dark return LoaderStyle.onLight, since the getter ignores which constant it
     * is called on.
     */
    override val loaderStyle: LoaderStyle
        get() = LoaderStyle.OnLight
}
