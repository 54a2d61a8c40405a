/*
 * Holds a second brand button palette, with light and dark constants that implement
 * BrandButtonColors. It gives one colour per element (background, icon, title, value, subtitle,
 * subvalue) and per state (normal, disabled, hovered). Each Color is built from 0–255 integer
 * channels in red, green, blue, alpha order, and the enum has no behaviour beyond exposing these
 * values.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

/**
 * Channel numbers are written inline as the palette data, so the magic-number check is switched
 * off for the enum.
 */
@Suppress("MagicNumber")
enum class YoutubeButtonColors(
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
) : BrandButtonColors {
    /**
     * In the light variant, hovering changes only the background and every foreground stays the
     * same. Disabled foregrounds take the enabled background RGB at alpha 76 or 102, so a disabled
     * title is (255, 60, 46) at 40% over a background at alpha 38, about 15%.
     */
    Light(
        background = Color(255, 60, 46, 255),
        backgroundDisabled = Color(255, 60, 46, 38),
        backgroundHovered = Color(255, 0, 0, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(255, 60, 46, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(255, 60, 46, 102),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(255, 60, 46, 76),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(255, 60, 46, 102),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(255, 60, 46, 76),
        subvalueHovered = Color(255, 255, 255, 153)
    ),

    /**
     * The dark variant's hovered background equals the light variant's normal background, and its
     * foreground entries are identical to the light ones.
     */
    Dark(
        background = Color(255, 81, 61, 255),
        backgroundDisabled = Color(255, 81, 61, 38),
        backgroundHovered = Color(255, 60, 46, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(255, 60, 46, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(255, 60, 46, 102),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(255, 60, 46, 76),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(255, 60, 46, 102),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(255, 60, 46, 76),
        subvalueHovered = Color(255, 255, 255, 153)
    )
}
