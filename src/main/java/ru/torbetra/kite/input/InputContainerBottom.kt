/*
 * The bottom edge of an input's bordered container, published as an alignment line by the input
 * layout so a dropdown anchored to the input opens under the field and not under its hint.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

val InputContainerBottom: HorizontalAlignmentLine = HorizontalAlignmentLine(::max)

/** Measures the input container as is and reports its height as [InputContainerBottom]. */
internal val inputLayoutMeasure: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    layout(placeable.width, placeable.height, mapOf(InputContainerBottom to placeable.height)) {
        placeable.place(0, 0)
    }
}
