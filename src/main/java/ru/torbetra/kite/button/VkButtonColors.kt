/*
 * Supplies a fixed brand colour palette for buttons, in light and dark variants. Each constant
 * fills every BrandButtonColors slot for background, icon, title, value, subtitle and subvalue in
 * normal, disabled and hovered states. Colours are built from 0–255 red, green, blue and alpha
 * integers. Callers pick a constant and read its properties, with no shared state or call order
 * involved.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

/**
 * The suppression covers the raw channel integers below, which are the palette data itself rather
 * than named constants.
 */
@Suppress("MagicNumber")
enum class VkButtonColors(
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
     * In the light variant, enabled and hovered foregrounds are opaque white, while value and
     * subvalue drop to alpha 153 (153/255 = 60%). Disabled parts reuse the background RGB at alpha
     * 38, 76 or 102, which is about 15%, 30% and 40%.
     */
    Light(
        background = Color(31, 132, 255, 255),
        backgroundDisabled = Color(31, 132, 255, 38),
        backgroundHovered = Color(0, 119, 255, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(31, 132, 255, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(31, 132, 255, 102),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(31, 132, 255, 76),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(31, 132, 255, 102),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(31, 132, 255, 76),
        subvalueHovered = Color(255, 255, 255, 153)
    ),

    /**
     * The dark variant changes only the three background colours, and every foreground entry
     * matches the light one.
     */
    Dark(
        background = Color(61, 145, 255, 255),
        backgroundDisabled = Color(61, 145, 255, 38),
        backgroundHovered = Color(31, 132, 255, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(31, 132, 255, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(31, 132, 255, 102),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(31, 132, 255, 76),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(31, 132, 255, 102),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(31, 132, 255, 76),
        subvalueHovered = Color(255, 255, 255, 153)
    )
}
