/*
 * Measures and places the middle section of an input: the text field, an optional second text
 * field placeable, an optional label and an optional placeholder, all placed at x 0. The width is
 * the widest child. The height adds the label height, scaled by animationProgress, on top of the
 * tallest child. place moves the label from its resting position up to the top, and the same
 * progress pushes the other children down by the reserved label space.
 */
package ru.torbetra.kite.input

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt

internal val ZeroConstraints = Constraints(0, 0, 0, 0)

/**
 * Takes the widest child but never less than the incoming minimum width; callers pass 0 for an
 * absent child.
 */
internal fun calculateWidth(
    textFieldPlaceableWidth: Int,
    labelPlaceableWidth: Int,
    placeholderPlaceableWidth: Int,
    constraints: Constraints,
): Int = maxOf(
    textFieldPlaceableWidth,
    labelPlaceableWidth,
    placeholderPlaceableWidth,
    constraints.minWidth,
)

// The label height scaled by the animation progress is added on top of the tallest child.
internal fun calculateHeight(
    textFieldHeight: Int,
    labelHeight: Int,
    placeholderHeight: Int,
    animationProgress: Float,
    constraints: Constraints,
): Int = (maxOf(textFieldHeight, placeholderHeight, labelHeight) + (labelHeight * animationProgress).roundToInt())
    .coerceAtLeast(constraints.minHeight)

internal fun Placeable.PlacementScope.place(
    totalHeight: Int,
    labelInputGap: Float,
    textFieldPlaceable: Placeable,
    fakeTextFieldPlaceable: Placeable?,

    labelPlaceable: Placeable?,

    placeholderPlaceable: Placeable?,

    animationProgress: Float,
    singleLine: Boolean,
) {
    // Space reserved above the field for the label. For example, a label of 20 px, a gap of 4 and
    // progress 0.5 give 12 px. At progress 0 no space is reserved.
    val topPadding =
        if (labelPlaceable != null) {
            (labelPlaceable.height + labelInputGap) * animationProgress
        } else {
            0f
        }.roundToInt()

    // Offset that centers the label within the full height; a single-line label starts its
    // animation from here.
    val baseline = Alignment.CenterVertically.align(labelPlaceable?.height ?: 0, totalHeight)

    // The label's y moves linearly from baseline (single line) or from the label's own height
    // (multi-line) down to 0 as progress goes from 0 to 1. For example, a baseline of 30 at
    // progress 0.5 gives 15.
    labelPlaceable?.let { placeable ->
        placeable.placeRelative(
            0,
            lerp(
                start = if (singleLine) baseline else placeable.height,
                stop = 0,
                fraction = animationProgress,
            ),
        )
    }

    textFieldPlaceable.placeRelative(
        0,
        calculateVerticalPosition(singleLine, totalHeight, topPadding, textFieldPlaceable),
    )

    // Positioned from the real text field's measurements, so both text field placeables share one
    // y.
    fakeTextFieldPlaceable?.placeRelative(
        0,
        calculateVerticalPosition(singleLine, totalHeight, topPadding, textFieldPlaceable),
    )

    placeholderPlaceable?.let { placeable ->
        placeable.placeRelative(
            0,
            calculateVerticalPosition(singleLine, totalHeight, topPadding, placeable),
        )
    }
}

/**
 * Centers the child on a single line and top-aligns it otherwise, but never places it above
 * labelPosition. For example, height 56, child 24 and padding 20 give a centered y of 16, so 20 is
 * used.
 */
private fun calculateVerticalPosition(
    singleLine: Boolean,
    totalHeight: Int,
    labelPosition: Int,
    placeable: Placeable,
): Int = maxOf(
    if (singleLine) {
        Alignment.CenterVertically.align(placeable.height, totalHeight)
    } else {
        0
    },
    labelPosition,
)

/**
 * An absent child counts as zero width or height.
 */
internal fun widthOrZero(placeable: Placeable?) = placeable?.width ?: 0

internal fun heightOrZero(placeable: Placeable?) = placeable?.height ?: 0

/**
 * Returns the layoutId from the child's LayoutIdParentData, or null when its parent data is of
 * another kind or missing.
 */
internal fun IntrinsicMeasurable.getLayoutId() = (parentData as? LayoutIdParentData)?.layoutId
