/*
 * Fixed colour palettes for the neutral special high-contrast buttons, with one enum entry per
 * colour scheme. Each entry fills every ButtonColors slot for the normal, disabled and hovered
 * states. Colours are given as red, green, blue and alpha in 0..255, so alpha 255 is fully opaque.
 * The button composables choose an entry by comparing LocalColorScheme with ColorScheme.Light.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.loader.LoaderStyle

/**
 * Every ButtonColors property is a constructor parameter, so any new entry must supply all
 * eighteen colours. Hovering changes only the background: every other hovered colour equals its
 * base colour.
 */
internal enum class SpecialContrastHighNeutralButtonColors(
    override val icon: Color,
    override val iconDisabled: Color,
    override val iconHovered: Color,
    override val title: Color,
    override val titleDisabled: Color,
    override val titleHovered: Color,
    override val subtitle: Color,
    override val subtitleDisabled: Color,
    override val subtitleHovered: Color,
    override val value: Color,
    override val valueDisabled: Color,
    override val valueHovered: Color,
    override val subvalue: Color,
    override val subvalueDisabled: Color,
    override val subvalueHovered: Color,
    override val background: Color,
    override val backgroundDisabled: Color,
    override val backgroundHovered: Color,
) : ButtonColors {

    /**
     * Dark opaque background with light text and icons. Disabled states mostly keep the same hue
     * and lower the alpha; for example, title alpha drops from 255 to 76.
     */
    Light(
        icon = Color(242, 242, 247, 255),
        iconDisabled = Color(223, 224, 237, 38),
        iconHovered = Color(242, 242, 247, 255),
        title = Color(242, 242, 247, 255),
        titleDisabled = Color(242, 242, 247, 76),
        titleHovered = Color(242, 242, 247, 255),
        subtitle = Color(242, 242, 247, 255),
        subtitleDisabled = Color(223, 224, 237, 76),
        subtitleHovered = Color(242, 242, 247, 255),
        value = Color(242, 242, 247, 153),
        valueDisabled = Color(242, 242, 247, 51),
        valueHovered = Color(242, 242, 247, 153),
        subvalue = Color(242, 242, 247, 153),
        subvalueDisabled = Color(223, 224, 237, 51),
        subvalueHovered = Color(242, 242, 247, 153),
        background = Color(28, 28, 43, 255),
        backgroundDisabled = Color(28, 28, 43, 229),
        backgroundHovered = Color(38, 39, 56, 255),
    ),

    /**
     * Roughly the inverse of Light: white background with dark text and icons. The disabled
     * background stays white at alpha 242, and hover shifts it to a slightly greyer tone.
     */
    Dark(
        icon = Color(51, 54, 77, 255),
        iconDisabled = Color(67, 71, 101, 63),
        iconHovered = Color(51, 54, 77, 255),
        title = Color(67, 71, 101, 255),
        titleDisabled = Color(67, 71, 101, 102),
        titleHovered = Color(67, 71, 101, 255),
        subtitle = Color(38, 39, 56, 255),
        subtitleDisabled = Color(67, 71, 101, 102),
        subtitleHovered = Color(38, 39, 56, 255),
        value = Color(67, 71, 101, 153),
        valueDisabled = Color(67, 71, 101, 76),
        valueHovered = Color(67, 71, 101, 153),
        subvalue = Color(38, 39, 56, 153),
        subvalueDisabled = Color(67, 71, 101, 76),
        subvalueHovered = Color(38, 39, 56, 153),
        background = Color(255, 255, 255, 255),
        backgroundDisabled = Color(255, 255, 255, 242),
        backgroundHovered = Color(245, 245, 249, 255),
    );

    /**
     * A single getter shared by both entries, so the loader style is the same in Light and Dark
     * rather than chosen per entry.
     */
    override val loaderStyle: LoaderStyle
        get() = LoaderStyle.OnDark
}
