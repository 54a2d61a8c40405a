/*
 * Holds the two fixed palettes of the primary button, one enum entry for each color scheme. Each
 * entry implements ButtonColors with a base, a disabled and a hovered color for the background,
 * icon, title, value, subtitle and subvalue. Every color is built from red, green, blue and alpha
 * components in the 0 to 255 range.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.loader.LoaderStyle

internal enum class PrimaryButtonColors(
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
) : ButtonColors {
    /**
     * Of all the slots, only the background has a hovered color that differs from its base.
     * Disabled colors lower the alpha: the background drops from 255 to 25, about 10 percent
     * opacity, and disabled content takes a lighter tint.
     */
    Light(
        background = Color(125, 113, 255, 255),
        backgroundDisabled = Color(125, 113, 255, 25),
        backgroundHovered = Color(107, 88, 252, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(147, 139, 253, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(147, 139, 253, 127),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(147, 139, 253, 102),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(147, 139, 253, 127),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(147, 139, 253, 102),
        subvalueHovered = Color(255, 255, 255, 153)
    ),

    /**
     * Differs from Light only in the disabled colors. The disabled background keeps alpha 38,
     * about 15 percent, instead of 25, and disabled content uses the base background hue rather
     * than the lighter tint.
     */
    Dark(
        background = Color(125, 113, 255, 255),
        backgroundDisabled = Color(125, 113, 255, 38),
        backgroundHovered = Color(107, 88, 252, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(125, 113, 255, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(125, 113, 255, 127),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(125, 113, 255, 102),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(125, 113, 255, 127),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(125, 113, 255, 102),
        subvalueHovered = Color(255, 255, 255, 153)
    );

    /**
     * Both entries share one loader style, because it is a getter on the enum and not a
     * constructor parameter.
     */
    override val loaderStyle: LoaderStyle
        get() = LoaderStyle.OnBrand
}
