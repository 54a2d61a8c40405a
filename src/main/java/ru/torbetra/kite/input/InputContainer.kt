/*
 * Lays out the frame of an input field as one row: an optional left addon, a middle section that
 * takes the remaining width, optional trailing content, and an optional right addon, all inside a
 * border and background. The border and background change with the enabled, error, focus and hover
 * state. The caller's MutableInteractionSource is shared by all parts. Hover comes from the
 * hoverable modifier on the row. Focus comes from whatever focusable element the caller puts in
 * the middle section using that same source. animateBorderStrokeAsState combines the colour and
 * width states from InputColors and InputSize into a single BorderStroke.
 */
package ru.torbetra.kite.input

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import ru.torbetra.kite.icon.LocalRichIconSize
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.shape.SquircledCornerShape

/**
 * The default shape is remembered per size, so the squircle is rebuilt only when the size changes.
 */
@Composable
fun InputContainer(
    size: InputSize,
    colors: InputColors,
    isEnabled: Boolean,
    hasError: Boolean,
    leftAddon: (@Composable () -> Unit)?,
    rightAddon: (@Composable () -> Unit)?,
    trailingContent: (@Composable () -> Unit)?,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    shape: Shape = remember(size) { size.inputContainerShape },
    middleSection: @Composable (isFocused: Boolean) -> Unit
) {
    // This turns true only through the hoverable modifier below, which stops reporting hover while
    // isEnabled is false.
    val isHovered = interactionSource.collectIsHoveredAsState()
    // The row itself is not focusable, so this changes only when an element sharing
    // interactionSource emits focus interactions. The value is also passed to middleSection.
    val isFocused = interactionSource.collectIsFocusedAsState()
    val borderStroke = animateBorderStrokeAsState(
        size = size,
        colors = colors,
        isEnabled = isEnabled,
        isFocused = isFocused,
        isHovered = isHovered
    )

    // Padding is applied last so it insets only the children and not the border or background.
    // defaultMinSize keeps at least minSize in both directions.
    Row(
        modifier = modifier
            .hoverable(interactionSource, isEnabled)
            .defaultMinSize(minWidth = size.minSize, minHeight = size.minSize)
            .border(borderStroke.value, shape)
            .background(colors.background(isEnabled, hasError).value, shape)
            .padding(horizontal = size.paddingHorizontal),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leftAddon != null) {
            // Addon icons read LocalRichIconSize, so they follow the input size rather than their
            // own default.
            CompositionLocalProvider(LocalRichIconSize provides size.addonRichIconSize) {
                leftAddon()
            }
            Spacer(
                modifier = Modifier.width(size.addonLeftPaddingRight)
            )
        }

        // weight(1f) gives the middle section the width left after the addons and trailing content
        // are measured.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = size.inputPaddingHorizontal),
            contentAlignment = Alignment.TopStart
        ) {
            middleSection(isFocused.value)
        }

        // Trailing content sits between the middle section and the right addon, with no spacer and
        // no icon size provider.
        trailingContent?.invoke()

        if (rightAddon != null) {
            Spacer(
                modifier = Modifier.width(size.addonRightPaddingLeft)
            )

            CompositionLocalProvider(LocalRichIconSize provides size.addonRichIconSize) {
                rightAddon()
            }
        }
    }
}

/**
 * Takes States rather than booleans so colors.border and size.borderWidth can react to focus and
 * hover themselves. The stroke is rebuilt on each recomposition and wrapped in
 * rememberUpdatedState, so callers always read the latest value.
 */
@Composable
internal fun animateBorderStrokeAsState(
    size: InputSize,
    colors: InputColors,
    isEnabled: Boolean,
    isFocused: State<Boolean>,
    isHovered: State<Boolean>,
): State<BorderStroke> {
    val borderColor: State<Color> = colors.border(
        isEnabled,
        isFocused,
        isHovered,
    )
    val borderWidth = size.borderWidth(
        isEnabled,
        isFocused,
        isHovered,
    )

    return rememberUpdatedState(
        BorderStroke(
            width = borderWidth.value,
            brush = SolidColor(borderColor.value)
        )
    )
}

/**
 * Corner rounding comes from the size's borderRadius.
 */
val InputSize.inputContainerShape: Shape
    get() = SquircledCornerShape(borderRadius)
