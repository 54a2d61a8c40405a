/*
 * Holds the secondary chip's Light and Dark palettes, which implement ChipColors like the primary
 * ones but add a border pair. Every selected field repeats its unselected value, so selection
 * never changes fill or content color. The only visual cue is the outline that border(selected,
 * hovered) resolves. Callers read background and content fields as usual and call border for the
 * outline.
 */
package ru.torbetra.kite.chip

import androidx.compose.ui.graphics.Color

/**
 * border and borderHovered are not part of ChipColors, so code holding only a ChipColors reference
 * cannot reach them and needs this concrete type.
 */
public enum class SecondaryChipColors(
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
    public val border: Color,
    public val borderHovered: Color,
) : ChipColors {

    /**
     * Light uses the two accent colors for plain and hovered borders the opposite way round from
     * Dark.
     */
    Light(
        background = Color(159, 162, 194, 38),
        backgroundHovered = Color(159, 162, 194, 76),
        backgroundSelected = Color(159, 162, 194, 38),
        backgroundSelectedHovered = Color(159, 162, 194, 76),
        title = Color(38, 39, 56, 255),
        titleSelected = Color(38, 39, 56, 255),
        value = Color(100, 105, 150, 255),
        valueSelected = Color(100, 105, 150, 255),
        subtitle = Color(100, 105, 150, 255),
        subtitleSelected = Color(100, 105, 150, 255),
        subvalue = Color(100, 105, 150, 255),
        subvalueSelected = Color(100, 105, 150, 255),
        leadingIcon = Color(38, 39, 56, 255),
        leadingIconSelected = Color(38, 39, 56, 255),
        trailingIcon = Color(100, 105, 150, 255),
        trailingIconSelected = Color(100, 105, 150, 255),
        border = Color(107, 88, 252, 255),
        borderHovered = Color(125, 113, 255, 255),
    ),

    Dark(
        background = Color(143, 148, 184, 38),
        backgroundHovered = Color(143, 148, 184, 63),
        backgroundSelected = Color(143, 148, 184, 38),
        backgroundSelectedHovered = Color(143, 148, 184, 63),
        title = Color(242, 242, 247, 255),
        titleSelected = Color(242, 242, 247, 255),
        value = Color(209, 211, 224, 255),
        valueSelected = Color(209, 211, 224, 255),
        subtitle = Color(209, 211, 224, 255),
        subtitleSelected = Color(209, 211, 224, 255),
        subvalue = Color(209, 211, 224, 255),
        subvalueSelected = Color(209, 211, 224, 255),
        leadingIcon = Color(242, 242, 247, 255),
        leadingIconSelected = Color(242, 242, 247, 255),
        trailingIcon = Color(209, 211, 224, 255),
        trailingIconSelected = Color(209, 211, 224, 255),
        border = Color(125, 113, 255, 255),
        borderHovered = Color(107, 88, 252, 255),
    );

    // Only selected chips get a visible border.
    public fun border(selected: Boolean, hovered: Boolean): Color {
        // Hover is checked only for a selected chip. border(false, true) and border(false, false)
        // both give Color.Transparent, while border(true, true) gives borderHovered.
        return if (selected) {
            if (hovered) borderHovered else border
        } else {
            Color.Transparent
        }
    }
}
