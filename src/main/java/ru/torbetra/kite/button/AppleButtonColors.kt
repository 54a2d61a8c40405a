/*
 * Two colour sets, light and dark, for a brand button; each gives a normal, disabled and hovered
 * colour for the background, icon, title, value, subtitle and subvalue.
 */
package ru.torbetra.kite.button

import androidx.compose.ui.graphics.Color

/**
 * Colours are given as 0–255 red, green, blue and alpha. Disabled entries reuse the background's
 * RGB at lower alpha: 38 is about 15%, 76 about 30% and 102 is 40%. Value and subvalue text is
 * white at 153, which is 60%.
 */
enum class AppleButtonColors(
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
     * The hovered background is pure black, darker than the normal background, and all hovered
     * foreground colours equal their normal ones.
     */
    Light(
        background = Color(28, 28, 43, 255),
        backgroundDisabled = Color(28, 28, 43, 38),
        backgroundHovered = Color(0, 0, 0, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(28, 28, 43, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(28, 28, 43, 102),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(28, 28, 43, 76),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(28, 28, 43, 102),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(28, 28, 43, 76),
        subvalueHovered = Color(255, 255, 255, 153),
    ),
    /**
     * Same alpha pattern as `Light`, but disabled foregrounds take their RGB from the darker hover
     * background rather than the normal one.
     */
    Dark(
        background = Color(100, 105, 150, 255),
        backgroundDisabled = Color(100, 105, 150, 38),
        backgroundHovered = Color(84, 88, 125, 255),
        icon = Color(255, 255, 255, 255),
        iconDisabled = Color(84, 88, 125, 76),
        iconHovered = Color(255, 255, 255, 255),
        title = Color(255, 255, 255, 255),
        titleDisabled = Color(84, 88, 125, 102),
        titleHovered = Color(255, 255, 255, 255),
        value = Color(255, 255, 255, 153),
        valueDisabled = Color(84, 88, 125, 76),
        valueHovered = Color(255, 255, 255, 153),
        subtitle = Color(255, 255, 255, 255),
        subtitleDisabled = Color(84, 88, 125, 102),
        subtitleHovered = Color(255, 255, 255, 255),
        subvalue = Color(255, 255, 255, 153),
        subvalueDisabled = Color(84, 88, 125, 76),
        subvalueHovered = Color(255, 255, 255, 153),
    ),
}
