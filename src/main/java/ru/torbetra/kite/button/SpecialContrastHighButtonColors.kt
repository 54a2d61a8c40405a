/*
 * Defines a high-contrast ButtonColors palette in which Light fills the button near-black (28, 28,
 * 43) with pale violet and white text, and Dark fills it white with deeper violet and dark text.
 * Like the neutral palette, it is a fixed table of normal, disabled and hovered colours for each
 * button part, with no mutable state.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.loader.LoaderStyle

internal enum class SpecialContrastHighButtonColors(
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
     * The disabled fill differs from the normal one only in alpha (229 versus 255, about 90%).
     * Every hovered text and icon colour equals its normal colour, so hover shows only as the fill
     * lightening from (28, 28, 43) to (38, 39, 56).
     */
    Light(
        background = Color(28, 28, 43, 255),
        backgroundDisabled = Color(28, 28, 43, 229),
        backgroundHovered = Color(38, 39, 56, 255),

        icon = Color(147, 139, 253, 255),
        iconDisabled = Color(143, 148, 184, 76),
        iconHovered = Color(147, 139, 253, 255),

        title = Color(164, 161, 252, 255),
        titleDisabled = Color(143, 148, 184, 127),
        titleHovered = Color(164, 161, 252, 255),

        value = Color(164, 161, 252, 153),
        valueDisabled = Color(143, 148, 184, 102),
        valueHovered = Color(164, 161, 252, 153),

        subtitle = Color(242, 242, 247, 255),
        subtitleDisabled = Color(143, 148, 184, 127),
        subtitleHovered = Color(242, 242, 247, 255),

        subvalue = Color(242, 242, 247, 153),
        subvalueDisabled = Color(143, 148, 184, 102),
        subvalueHovered = Color(242, 242, 247, 153),
    ),
    /**
     * Light's disabled scheme mirrored on white: the fill drops to alpha 242 (about 95%), and
     * hover only greys the fill slightly. Disabled text reuses Light's (143, 148, 184) with alphas
     * 76, 127 and 102.
     */
    Dark(
        background = Color(255, 255, 255, 255),
        backgroundDisabled = Color(255, 255, 255, 242),
        backgroundHovered = Color(245, 245, 249, 255),

        icon = Color(125, 113, 255, 255),
        iconDisabled = Color(143, 148, 184, 76),
        iconHovered = Color(125, 113, 255, 255),

        title = Color(107, 88, 252, 255),
        titleDisabled = Color(143, 148, 184, 127),
        titleHovered = Color(107, 88, 252, 255),

        value = Color(107, 88, 252, 153),
        valueDisabled = Color(143, 148, 184, 102),
        valueHovered = Color(107, 88, 252, 153),

        subtitle = Color(38, 39, 56, 255),
        subtitleDisabled = Color(143, 148, 184, 127),
        subtitleHovered = Color(38, 39, 56, 255),

        subvalue = Color(38, 39, 56, 153),
        subvalueDisabled = Color(143, 148, 184, 102),
        subvalueHovered = Color(38, 39, 56, 153),
    );

    /**
     * The getter ignores the entry, so both entries return LoaderStyle.onDark.
     */
    override val loaderStyle: LoaderStyle get() = LoaderStyle.OnDark
}
