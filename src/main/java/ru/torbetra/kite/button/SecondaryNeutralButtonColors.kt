/*
 * Supplies the fixed secondary neutral button palettes, one per colour scheme, as enum entries
 * that implement ButtonColors. Each button part (background, icon, title, value, subtitle,
 * subvalue) gets a normal, a disabled and a hovered colour. Entries name all eighteen arguments,
 * so reordering the constructor parameters cannot shift colours between parts.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle

/**
 * Each Color takes red, green, blue and alpha in 0..255. Alpha 255 is opaque and 153 is 60%
 * opacity (153 / 255 = 0.6).
 */
public enum class SecondaryNeutralButtonColors(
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
     * Normal and disabled share one translucent fill (alpha 25, about 10%), so only the dimmed
     * icon and text show the disabled state. Hover turns the fill, icon and title violet.
     */
    Light(
        background = Color(143, 148, 184, 25),
        backgroundDisabled = Color(143, 148, 184, 25),
        backgroundHovered = Color(125, 113, 255, 45),

        icon = Color(51, 54, 77, 255),
        iconDisabled = Color(100, 105, 150, 153),
        iconHovered = Color(125, 113, 255, 255),

        title = Color(67, 71, 101, 255),
        titleDisabled = Color(38, 39, 56, 153),
        titleHovered = Color(107, 88, 252, 255),

        value = Color(67, 71, 101, 153),
        valueDisabled = Color(38, 39, 56, 153),
        valueHovered = Color(107, 88, 252, 153),

        subtitle = Color(38, 39, 56, 255),
        subtitleDisabled = Color(38, 39, 56, 153),
        subtitleHovered = Color(38, 39, 56, 255),

        subvalue = Color(38, 39, 56, 153),
        subvalueDisabled = Color(38, 39, 56, 153),
        subvalueHovered = Color(38, 39, 56, 153),
    ),
    /**
     * Dark uses a stronger fill (alpha 38, about 15%) and a separate darker disabled fill. On
     * hover the subtitle brightens while the subvalue stays unchanged.
     */
    Dark(
        background = Color(143, 148, 184, 38),
        backgroundDisabled = Color(84, 88, 125, 38),
        backgroundHovered = Color(125, 113, 255, 89),

        icon = Color(223, 224, 237, 255),
        iconDisabled = Color(143, 148, 184, 38),
        iconHovered = Color(147, 139, 253, 255),

        title = Color(223, 224, 237, 255),
        titleDisabled = Color(143, 148, 184, 76),
        titleHovered = Color(164, 161, 252, 255),

        value = Color(179, 181, 204, 153),
        valueDisabled = Color(143, 148, 184, 51),
        valueHovered = Color(164, 161, 252, 153),

        subtitle = Color(223, 224, 237, 255),
        subtitleDisabled = Color(143, 148, 184, 76),
        subtitleHovered = Color(242, 242, 247, 255),

        subvalue = Color(242, 242, 247, 153),
        subvalueDisabled = Color(143, 148, 184, 51),
        subvalueHovered = Color(242, 242, 247, 153),
    );

    /**
     * Declared once in the enum body, so Light and Dark both report LoaderStyle.onLight.
     */
    override val loaderStyle: LoaderStyle get() = LoaderStyle.OnLight
}
