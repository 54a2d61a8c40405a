/*
 * Draws a fixed-size checkbox on a Canvas and, when a click handler is given, makes it toggleable
 * with checkbox semantics. Checkbox turns the Boolean into a ToggleableState and picks the
 * modifier. CheckboxImpl then derives a CheckboxState, reads colors, border width and checkmark
 * size from it, and reads the animated ones inside the draw lambda so their changes redraw without
 * recomposing. The error outline comes from the modifier, and drawBox paints the fill and inset
 * stroke before the checkmark.
 */
package ru.torbetra.kite.checkbox

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import ru.torbetra.kite.modifier.border

/**
 * Static local: changing the provided size invalidates everything under the provider. Checkbox
 * reads it only as the default for size.
 */
public val LocalCheckboxSize: ProvidableCompositionLocal<CheckboxSize> =
    staticCompositionLocalOf { CheckboxSize._500 }

/**
 * A component that allows the user to toggle between checked and unchecked states.
 *
 * @param isChecked Whether the [Checkbox] is checked.
 * @param modifier Optional [Modifier] to be applied to the [Checkbox] component.
 * @param onClick Optional click action. When it is null, the [Checkbox] is not toggleable and is only drawn.
 * @param isEnabled Optional property to toggle the enabled state.
 * @param hasError Optional property to toggle the error state.
 * @param size Optional [CheckboxSize] to set the size of the [Checkbox] component. Defaults to
 * [LocalCheckboxSize].
 * @param interactionSource Optional [MutableInteractionSource] to customize interactions. Only used
 * when [onClick] is defined.
 *
 * @see [CheckboxSize]
 */
@Composable
public fun Checkbox(
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    isEnabled: Boolean = true,
    hasError: Boolean = false,
    size: CheckboxSize = LocalCheckboxSize.current,
    interactionSource: MutableInteractionSource? = null,
) {
    // True maps to On and false to Off, so Indeterminate never arises here even though the toggle
    // modifier is tri-state.
    val state = ToggleableState(isChecked)
    // Without onClick, no click handling or semantics role is attached. With it, a null indication
    // means no ripple, a remembered source stands in when none is passed, and a false isEnabled
    // ignores clicks.
    val modifier = when (onClick) {
        null -> modifier
        else -> modifier.triStateToggleable(
            state = ToggleableState(isChecked),
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            indication = null,
            enabled = isEnabled,
            role = Role.Checkbox,
            onClick = onClick
        )
    }
    CheckboxImpl(
        state = state,
        isEnabled = isEnabled,
        hasError = hasError,
        size = size,
        modifier = modifier,
    )
}

@Composable
private fun CheckboxImpl(
    state: ToggleableState,
    isEnabled: Boolean,
    hasError: Boolean,
    size: CheckboxSize,
    modifier: Modifier,
) {
    val checkboxState = CheckboxState(
        isEnabled = isEnabled,
        state = state,
    )
    val boxColor = checkboxState.boxColor
    val borderColorState = CheckboxColor.border(checkboxState)
    val borderWidthState = size.borderWidth(checkboxState)
    val checkmarkColor = checkboxState.checkmarkColor
    val checkmarkSizeState = size.checkmarkSize(checkboxState)
    // requiredSize forces the box to size.size whatever the incoming constraints, and
    // wrapContentSize centers that box in the space the parent grants.
    val modifier = modifier
        .wrapContentSize(Alignment.Center)
        .requiredSize(size.size)
        .then(
            when {
                !hasError -> Modifier
                else -> {
                    // Keyed on the radius, so the shape is rebuilt only when the size changes it.
                    val shape = remember(size.borderRadius) {
                        RoundedCornerShape(size.borderRadius)
                    }
                    // The error outline has its own width, separate from the animated border drawn
                    // on the Canvas.
                    val borderColor = CheckboxColor.errorBorder
                    Modifier.border(
                        width = size.errorBorderWidth,
                        color = borderColor,
                        shape = shape,
                    )
                }
            }
        )

    Canvas(modifier) {
        drawBox(
            boxColor = boxColor,
            borderColor = borderColorState.value,
            radius = size.borderRadius.toPx(),
            borderWidth = borderWidthState.value.toPx(),
        )

        val checkmarkSize = checkmarkSizeState.value.toPx()
        // A checkmark that has animated down to zero or below is skipped rather than drawn
        // degenerate.
        if (checkmarkSize <= 0) { return@Canvas }
        drawCheckmark(
            size = checkmarkSize,
            color = checkmarkColor,
        )
    }
}

// A border thicker than half the box covers it entirely, so the box is filled with the border color.
private fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    borderWidth: Float,
) {
    val cornerRadius = CornerRadius(radius)

    when {
        // Example: a 20 px box with a 12 px border gives 24 > 20, so the whole rounded rect takes
        // the border color.
        borderWidth * 2 > size.minDimension -> {
            drawRoundRect(
                color = borderColor,
                size = size,
                cornerRadius = cornerRadius,
                style = Fill,
            )
        }
        else -> {
            drawRoundRect(
                color = boxColor,
                size = size,
                cornerRadius = cornerRadius,
                style = Fill,
            )

            // The stroke is centered on its path, so inset it by half its width to keep it inside the box.
            val sizeInsetBy = borderWidth / 2

            // Example: a 20 px box with a 2 px border gives an 18 px stroke rect at offset (1, 1),
            // whose painted edges span exactly 0 to 20.
            val strokeSize = Size(
                width = size.width - borderWidth,
                height = size.height - borderWidth,
            )

            // Shrinking keeps the stroke's center line concentric with the fill's corners, so
            // radius 4 with a 2 px border becomes 3.
            val strokeCornerRadius = cornerRadius.shrink(sizeInsetBy)

            drawRoundRect(
                color = borderColor,
                topLeft = Offset(sizeInsetBy, sizeInsetBy),
                size = strokeSize,
                cornerRadius = strokeCornerRadius,
                style = Stroke(borderWidth),
            )
        }
    }
}

/**
 * Each axis is clamped at zero, so a radius smaller than the inset gives square corners; for
 * example, 0.5 minus 1 yields 0.
 */
private fun CornerRadius.shrink(value: Float): CornerRadius =
    CornerRadius(maxOf(0f, x - value), maxOf(0f, y - value))
