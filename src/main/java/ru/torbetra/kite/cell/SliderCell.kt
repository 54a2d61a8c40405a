/*
 * Stacks a slider and a label/value list in one column, composing the slider exactly once either
 * before or after the list depending on the flag. The list receives the caller's size, colors,
 * styles, lines, arrangement, alignment and content.
 */
package ru.torbetra.kite.cell

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * @param slider the slider composable.
 * @param modifier can be use for customizing
 * @param sliderUnderContent slider location in the cell:
 *     true to have a slider under the content,
 *     false to have a slider above the content.
 * @param size the cell size
 * @param colors the cell colors
 * @param styles the cell styles
 * @param lines the cell lines
 * @param verticalArrangement the vertical arrangement of the layout's children.
 * @param horizontalAlignment the horizontal alignment applied to the layout children.
 * @param content displays inside, in the [LabelValueListScope]
 */
@Composable
fun SliderCell(
    slider: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    sliderUnderContent: Boolean = false,
    size: LabelValueListSize = LabelValueListSize.Medium,
    colors: LabelValueListColors = LabelValueListColors.Unspecified,
    styles: LabelValueListStyles = LabelValueListDefaults.styles,
    lines: LabelValueListLines = LabelValueListDefaults.lines,
    verticalArrangement: Arrangement.Vertical = LabelValueListLayoutDefaults.arrangement,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable LabelValueListScope.() -> Unit,
) {
    // Only 8 dp of vertical padding is added around the whole cell, and the slider and list are 8
    // dp apart. The column's own alignment is always Start, so the horizontalAlignment parameter
    // affects only the list's children.
    Column(
        modifier = modifier.padding(horizontal = 0.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With the default false, the slider is composed first and so sits above the list.
        if (!sliderUnderContent) {
            slider()
        }

        // Contrast is always Plain here; callers cannot change it through this cell.
        LabelValueList(
            size = size,
            contrast = LabelValueListContrast.Plain,
            colors = colors,
            styles = styles,
            lines = lines,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content,
        )

        // This mirrors the check above, so with true the slider is composed after the list and
        // sits below it.
        if (sliderUnderContent) {
            slider()
        }
    }
}
