/*
 * Supplies the two fixed primary chip palettes, Light and Dark, through the ChipColors contract:
 * one Color for each chip part in a plain and a selected form, plus hover variants for the
 * background. Callers pick an entry and read the field that matches the chip's selected and
 * hovered state.
 */
package ru.torbetra.kite.chip

import androidx.compose.ui.graphics.Color

/**
 * Each Color takes red, green, blue and alpha as 0 to 255 ints. An alpha of 204 makes the selected
 * value, subtitle, subvalue and trailing icon white at 80 percent opacity, while the selected
 * title and leading icon stay fully opaque.
 */
public enum class PrimaryChipColors(
    override val background: Color,
    override val backgroundHovered: Color,
    override val backgroundSelected: Color,
    override val backgroundSelectedHovered: Color,
    override val title: Color,
    override val titleSelected: Color,
    override val value: Color,
    override val valueSelected: Color,
    override val subtitle: Color,
    override val subtitleSelected: Color,
    override val subvalue: Color,
    override val subvalueSelected: Color,
    override val leadingIcon: Color,
    override val leadingIconSelected: Color,
    override val trailingIcon: Color,
    override val trailingIconSelected: Color,
) : ChipColors {

    /**
     * Unselected backgrounds are translucent tints, alpha 38 and 76 when hovered, behind dark
     * content; a selected chip switches to an opaque fill with white content.
     */
    Light(
        background = Color(159, 162, 194, 38),
        backgroundHovered = Color(159, 162, 194, 76),
        backgroundSelected = Color(125, 113, 255, 255),
        backgroundSelectedHovered = Color(107, 88, 252, 255),
        title = Color(38, 39, 56, 255),
        titleSelected = Color(255, 255, 255, 255),
        value = Color(100, 105, 150, 255),
        valueSelected = Color(255, 255, 255, 204),
        subtitle = Color(100, 105, 150, 255),
        subtitleSelected = Color(255, 255, 255, 204),
        subvalue = Color(100, 105, 150, 255),
        subvalueSelected = Color(255, 255, 255, 204),
        leadingIcon = Color(38, 39, 56, 255),
        leadingIconSelected = Color(255, 255, 255, 255),
        trailingIcon = Color(100, 105, 150, 255),
        trailingIconSelected = Color(255, 255, 255, 204),
    ),

    /**
     * The selected colors match Light exactly; only the unselected tints and content colors
     * differ.
     */
    Dark(
        background = Color(143, 148, 184, 38),
        backgroundHovered = Color(143, 148, 184, 63),
        backgroundSelected = Color(125, 113, 255, 255),
        backgroundSelectedHovered = Color(107, 88, 252, 255),
        title = Color(242, 242, 247, 255),
        titleSelected = Color(255, 255, 255, 255),
        value = Color(209, 211, 224, 255),
        valueSelected = Color(255, 255, 255, 204),
        subtitle = Color(209, 211, 224, 255),
        subtitleSelected = Color(255, 255, 255, 204),
        subvalue = Color(209, 211, 224, 255),
        subvalueSelected = Color(255, 255, 255, 204),
        leadingIcon = Color(242, 242, 247, 255),
        leadingIconSelected = Color(255, 255, 255, 255),
        trailingIcon = Color(209, 211, 224, 255),
        trailingIconSelected = Color(255, 255, 255, 204),
    );
}
