/*
 * Lays out the middle part of an input field: an optional label, an optional placeholder, an
 * optional fake text and the real text field. Focus and emptiness are folded into an InputPhase. A
 * transition turns that phase into two animated values, label progress and placeholder opacity.
 * Those values style and fade the children and also feed the measure policy, which receives each
 * child tagged by a layout id. Text read from the providing locals is held to one line with an
 * ellipsis.
 */
package ru.torbetra.kite.input

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextOverflow
import ru.torbetra.kite.cell.LabelValueListLayoutDefaults
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.LocalTextOverflow
import ru.torbetra.kite.text.LocalTextStyle

/**
 * Duration of the label movement, in milliseconds; internal visibility lets other files in the
 * module use it.
 */
internal const val InputAnimationDuration = 150

private const val PlaceholderAnimationDuration = 67 + 16
/**
 * Used both as the fade-out length when an empty field loses focus and as the delay before the
 * placeholder fades in.
 */
private const val PlaceholderAnimationDelayOrDuration = 50 + 17

/**
 * Each child Box below is tagged with one of these ids through layoutId, which is how the measure
 * policy tells the measurables apart.
 */
internal const val FakeTextFieldId = "FakeTextField"
internal const val TextFieldId = "TextField"
internal const val LabelId = "Label"
internal const val PlaceholderId = "Placeholder"

@Composable
internal fun InputMiddleSection(
    inputIsEmpty: Boolean,
    labelTextStyle: TextStyle,
    placeholderTextStyle: TextStyle,
    size: InputSize,
    colors: InputColors,
    innerTextField: @Composable () -> Unit,
    fakeTextField: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    isPlaceholderPersistent: Boolean,
    isSingleLine: Boolean,
    isEnabled: Boolean,
    hasError: Boolean,
    isFocused: Boolean,
) {
    // Focus is checked first, so a focused empty field counts as Focused and its label stays
    // raised.
    val inputState = when {
        isFocused -> InputPhase.Focused
        inputIsEmpty -> InputPhase.UnfocusedEmpty
        else -> InputPhase.UnfocusedNotEmpty
    }
    // The fake text replaces the real field only when unfocused with content, so editing always
    // happens on the visible real field.
    val showFakeText = fakeTextField != null && !isFocused && !inputIsEmpty
    CompositionLocalProvider(
        LocalTextOverflow provides TextOverflow.Ellipsis,
        LocalTextMaxLines provides 1,
    ) {
        val labelExist = label != null
        InputMiddleSectionTransition(
            phase = inputState,
            labelExist = labelExist,
        ) { labelProgress, placeholderOpacity ->
            Layout(
                {
                    if (label != null) {
                        val contentColor = colors.label(isEnabled, hasError)
                        // With labelProgress 0 the label takes the placeholder style, and with 1
                        // the label style; at 0.5, midway through the animation, the style sits
                        // halfway between them.
                        val labelTextStyleColored = lerp(placeholderTextStyle, labelTextStyle, labelProgress)
                        Box(Modifier.layoutId(LabelId)) {
                            Decoration(
                                contentColor = contentColor,
                                textStyle = labelTextStyleColored,
                            ) { label() }
                        }
                    }
                    // Shown when empty, or when non-empty only if persistent; the opacity is 0 in
                    // UnfocusedNotEmpty, so a persistent placeholder on a filled field appears
                    // only while focused. At opacity 0 it is not composed at all, so it is not
                    // measured.
                    if (placeholder != null && (!inputIsEmpty && isPlaceholderPersistent || inputIsEmpty) &&
                        placeholderOpacity > 0f
                    ) {
                        val contentColor = colors.placeholder(isEnabled, hasError)
                        Box(
                            Modifier
                                .layoutId(PlaceholderId)
                                .alpha(placeholderOpacity)
                        ) {
                            Decoration(
                                contentColor = contentColor,
                                textStyle = placeholderTextStyle,
                            ) { placeholder() }
                        }
                    }
                    if (showFakeText) {
                        Box(Modifier.layoutId(FakeTextFieldId)) {
                            fakeTextField?.invoke()
                        }
                    }
                    // The real field stays composed and measured under the fake text, hidden only
                    // by alpha 0.
                    Box(Modifier.layoutId(TextFieldId).alpha(if (!showFakeText) 1f else 0f)) {
                        innerTextField()
                    }
                },
                measurePolicy = remember(isSingleLine, labelProgress) {
                    // Rebuilt whenever labelProgress changes, which is every animation frame, so
                    // the policy always gets the current progress.
                    InputMiddleSectionLayoutMeasurePolicy(
                        LabelValueListLayoutDefaults.gap,
                        isSingleLine,
                        labelProgress,
                    )
                },
                modifier = remember(size.listSize, size.listContrast) {
                    // Vertical padding is recomputed only when the list size or contrast changes.
                    Modifier.padding(
                        vertical = LabelValueListLayoutDefaults.paddingVertical(size.listSize, size.listContrast),
                    )
                },
            )
        }
    }
}

@Composable
internal fun Decoration(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit,
) {
    // Merging keeps the ambient style attributes that the given style leaves unset.
    val colored = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides colored,
        content = content,
    )
}

@Composable
private inline fun InputMiddleSectionTransition(
    phase: InputPhase,
    labelExist: Boolean,
    content: @Composable (
        labelProgress: Float,
        placeholderOpacity: Float,
    ) -> Unit,
) {
    val transition = updateTransition(phase, "InputPhase")
    // The label is lowered (0) only in UnfocusedEmpty; in both other phases it is raised (1).
    val labelProgress by transition.animateFloat(
        transitionSpec = { tween(durationMillis = InputAnimationDuration) },
        label = "InputLabelProgress",
    ) { if (it != InputPhase.UnfocusedEmpty) 1f else 0f }
    val placeholderOpacity by transition.animateFloat(
        transitionSpec = {
            // Fade out quickly when leaving focus; fade in after the label has moved away.
            when {
                InputPhase.Focused isTransitioningTo InputPhase.UnfocusedEmpty ->
                    tween(
                        durationMillis = PlaceholderAnimationDelayOrDuration,
                        easing = LinearEasing,
                    )
                // Fade-in is delayed by PlaceholderAnimationDelayOrDuration so the label can move
                // away before the placeholder appears.
                InputPhase.UnfocusedEmpty isTransitioningTo InputPhase.Focused ||
                    InputPhase.UnfocusedNotEmpty isTransitioningTo InputPhase.UnfocusedEmpty ->
                    tween(
                        durationMillis = PlaceholderAnimationDuration,
                        delayMillis = PlaceholderAnimationDelayOrDuration,
                        easing = LinearEasing,
                    )
                else -> spring()
            }
        },
        label = "InputPlaceholderOpacity",
    ) {
        when (it) {
            InputPhase.Focused -> 1f
            // In an unfocused empty field the label sits where the placeholder would, so the
            // placeholder shows only when there is no label.
            InputPhase.UnfocusedEmpty -> if (labelExist) 0f else 1f
            InputPhase.UnfocusedNotEmpty -> 0f
        }
    }
    content(labelProgress, placeholderOpacity)
}
