/*
 * Draws a horizontal slider from three tagged children: an inactive track, an active track and a
 * round knob. A custom measure pass places them using a SliderState. The value-based overload
 * keeps one remembered state, pushes the current value and callbacks into it on every composition,
 * then passes it to the state-based overload. Taps, drags, focus and accessibility set-progress
 * actions all act on that state, and the layout writes the measured widths and the RTL flag back
 * into it. Press, drag and hover interactions on one shared source give the knob an animated
 * border.
 */
package ru.torbetra.kite.slider

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFirst
import androidx.compose.ui.util.lerp

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.reflect.KClass

import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.graphics.drawLinearIndicatorTrack
import ru.torbetra.kite.modifier.border
import ru.torbetra.kite.util.collectInteractionsCountAsState
import ru.torbetra.kite.util.increaseHorizontalSemanticsBounds

/**
 * These tags pick the children in the measure block; fastFirst needs each tag to be present, so
 * all three children must stay in the content.
 */
private const val TrackId = "track"
private const val ActiveTrackId = "activeTrack"
private const val KnobId = "knob"

@Composable
public fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    steps: Int = 0,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = SliderDefaults.colors,
    size: SliderSize = SliderDefaults.size,
    interactionSource: MutableInteractionSource? = null,
) {
    // Keyed on steps and valueRange, so the state is rebuilt only when those change; the value and
    // callbacks are assigned directly below on every composition instead.
    val state = remember(steps, valueRange) {
        SliderState(
            value,
            steps,
            onValueChangeFinished,
            valueRange,
        )
    }
    state.onValueChangeFinished = onValueChangeFinished
    state.onValueChange = onValueChange
    state.value = value

    Slider(state, modifier, enabled, colors, size, interactionSource)
}

@Composable
public fun Slider(
    state: SliderState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SliderColors = SliderDefaults.colors,
    size: SliderSize = SliderDefaults.size,
    interactionSource: MutableInteractionSource? = null,
) {
    SliderImpl(
        modifier,
        state,
        enabled,
        colors,
        size,
        interactionSource,
    )
}

@Composable
private fun SliderImpl(
    modifier: Modifier,
    state: SliderState,
    enabled: Boolean,
    colors: SliderColors,
    size: SliderSize,
    interactionSource: MutableInteractionSource?,
) {
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

    // The fallback source is remembered so it survives recomposition; focus, tap, drag and the
    // knob's hover all share it, which lets one border react to every kind of interaction.
    val interactions = interactionSource ?: remember { MutableInteractionSource() }

    // Assigned on each composition, so the state and the drag's reverseDirection follow changes in
    // layout direction.
    state.isRtl = isRtl

    // requiredSizeIn keeps the slider at least one knob wide and one track high, even under
    // smaller incoming constraints.
    Layout(
        modifier = modifier
            .requiredSizeIn(
                minWidth = size.knobSize,
                minHeight = size.trackHeight,
            )
            .sliderSemantics(
                state,
                enabled,
            )
            .focusable(
                enabled = enabled,
                interactionSource = interactions,
            )
            .sliderTapModifier(state, interactions, enabled)
            .draggable(
                state = state,
                orientation = Orientation.Horizontal,
                enabled = enabled,
                interactionSource = interactions,
                startDragImmediately = state.isDragging,
                onDragStopped = { state.gestureEndAction() },
                reverseDirection = state.isRtl,
            ),
        content = {
            val colorScheme = LocalColorScheme.current

            Track(
                color = if (colorScheme == ColorScheme.Light) {
                    // The inactive track tint depends on the color scheme and is not taken from
                    // colors.
                    Color(red = 65, green = 62, blue = 154, alpha = 38)
                } else {
                    Color(red = 202, green = 204, blue = 252, alpha = 76)
                },
                size = size,
                modifier = Modifier.layoutId(TrackId),
            )
            Track(
                color = colors.activeTrack,
                size = size,
                modifier = Modifier.layoutId(ActiveTrackId),
            )
            Knob(
                interactionSource = interactions,
                colors = colors,
                size = size,
                enabled = enabled,
                modifier = Modifier
                    .layoutId(KnobId)
                    .wrapContentWidth()
                    .onSizeChanged { state.knobWidth = it.width },
            )
        }
    ) { measurables, constraints ->
        val knobPlaceable = measurables.fastFirst {
            // The knob is measured with the incoming constraints as they are; only the tracks get
            // the loosened copy.
            it.layoutId == KnobId
        }.measure(constraints)

        // Dropping minHeight lets each track keep its trackHeight when the parent forces a taller
        // minimum.
        val looseConstraints = constraints.copy(minHeight = 0)

        val trackPlaceable = measurables.fastFirst {
            it.layoutId == TrackId
        }.measure(looseConstraints)

        val knobHalfWidth = knobPlaceable.width / 2

        // The layout is as wide as its widest child, so width minus knob width is never negative.
        val width = maxOf(knobPlaceable.width, trackPlaceable.width)

        // Written back during measure, next to knobWidth from onSizeChanged, so the state sees the
        // real pixel size.
        state.totalWidth = width

        // The knob travels over width minus its own width; with width 300, knob 24 and a fraction
        // of 0.5, the offset is round(276 * 0.5) = 138.
        val knobOffsetX = ((width - knobPlaceable.width) * state.coercedValueAsFraction).roundToInt()

        // maxWidth ends the active track at the knob's centre; in the same example that is 138 +
        // 12 = 150 px.
        val activeTrackPlaceable = measurables.fastFirst {
            it.layoutId == ActiveTrackId
        }.measure(
            looseConstraints.copy(
                minWidth = 0,
                maxWidth = knobOffsetX + knobHalfWidth,
            )
        )

        // Height fits the taller of knob and track so both can be centred vertically.
        val height = maxOf(knobPlaceable.height, trackPlaceable.height)

        layout(width, height) {
            // Both tracks are drawn at size.trackHeight, so centring by the active track's height
            // also centres the full track.
            trackPlaceable.placeRelative(0, (height - activeTrackPlaceable.height) / 2)
            activeTrackPlaceable.placeRelative(0, (height - activeTrackPlaceable.height) / 2)
            // placeRelative mirrors x in RTL, so the offset is counted from the start edge and the
            // active track grows from that edge too.
            knobPlaceable.placeRelative(knobOffsetX, (height - knobPlaceable.height) / 2)
        }
    }
}

@Composable
private fun Knob(
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    size: SliderSize,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // The count is taken from the add and subtract lists below; the border shows whenever it is
    // not zero.
    val interactionsCount by interactionSource.collectInteractionsCountAsState(
        knobAddInteractions,
        knobSubtractInteractions,
    )

    // Animated, so the border color fades in and out instead of switching at once.
    val borderColor by animateColorAsState(
        targetValue = when (interactionsCount) {
            0 -> Color.Transparent
            else -> colors.knobBorder
        }
    )

    val borderWidth by animateDpAsState(
        targetValue = when (interactionsCount) {
            0 -> 0.dp
            else -> size.knobBorderWidth
        }
    )

    // hoverable emits hover Enter and Exit into the shared source, which feeds the same count that
    // drives this knob's border.
    Box(
        modifier = modifier
            .size(size.knobSize)
            .hoverable(
                interactionSource = interactionSource,
                enabled = enabled,
            )
            .background(
                color = colors.knob,
                shape = CircleShape,
            )
            .border(
                width = borderWidth,
                color = borderColor,
                shape = CircleShape,
            ),
    )
}

@Composable
private fun Track(
    color: Color,
    size: SliderSize,
    modifier: Modifier = Modifier,
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(size.trackHeight)
    ) {
        // The track passes its own drawn height to the indicator drawer with round caps.
        drawLinearIndicatorTrack(color, this.size.height, StrokeCap.Round)
    }
}

/**
 * An interaction of any of these types raises the knob's interaction count.
 */
private val knobAddInteractions: List<KClass<out Interaction>> = listOf(
    PressInteraction.Press::class,
    DragInteraction.Start::class,
    HoverInteraction.Enter::class,
)

/**
 * Each of these ends an interaction from the add list and lowers the count again.
 */
private val knobSubtractInteractions: List<KClass<out Interaction>> = listOf(
    PressInteraction.Release::class,
    PressInteraction.Cancel::class,
    DragInteraction.Stop::class,
    DragInteraction.Cancel::class,
    HoverInteraction.Exit::class,
)

private fun Modifier.sliderSemantics(
    state: SliderState,
    enabled: Boolean,
): Modifier {
    // Marks the node disabled when needed and exposes a set-progress action that clamps and snaps
    // the value like a user change.
    return semantics {
        if (!enabled) {
            disabled()
        }

        setProgress(
            action = { targetValue ->
                var newValue = targetValue.coerceIn(
                    state.valueRange.start,
                    state.valueRange.endInclusive,
                )

                val originalVal = newValue

                var target = newValue

                if (state.steps > 0) {
                    // With steps, the range is cut into steps + 1 equal parts; with 0..1 and steps
                    // = 3, candidates are 0, 0.25, 0.5, 0.75 and 1, and a request for 0.6 snaps to
                    // 0.5.
                    var minDistance = Float.MAX_VALUE

                    for (i in 0..state.steps + 1) {
                        val stepValue = lerp(
                            state.valueRange.start,
                            state.valueRange.endInclusive,
                            i.toFloat() / (state.steps + 1),
                        )
                        val stepDistance = stepValue - originalVal

                        // Using <= means that on a tie the later, higher candidate wins.
                        if (abs(stepDistance) <= minDistance) {
                            target = stepValue
                            minDistance = abs(stepDistance)
                        }
                    }

                    newValue = target
                }

                // Return false if there is no change from the current value.
                if (newValue == state.value) {
                    // Returning false reports to accessibility that the action changed nothing.
                    false
                } else {
                    if (newValue != state.value) {
                        // A caller-supplied callback takes priority; only without one is the
                        // state's value written directly.
                        if (state.onValueChange != null) {
                            state.onValueChange?.invoke(target)
                        } else {
                            state.value = target
                        }
                    }

                    // Each accessibility change counts as a whole gesture, so the finished
                    // callback runs right after the new value.
                    state.onValueChangeFinished?.invoke()

                    true
                }
            }
        )
    }.then(
        other = increaseHorizontalSemanticsBounds
    ).progressSemantics(
        value = state.value,
        valueRange = state.valueRange.start..state.valueRange.endInclusive,
        steps = state.steps,
    )
}

/**
 * Adds tap-to-set only when enabled; when disabled the modifier is returned unchanged and taps are
 * ignored.
 */
private fun Modifier.sliderTapModifier(
    state: SliderState,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
): Modifier {
    return if (enabled) {
        // Keyed on state and source, so the gesture coroutine restarts when either object is
        // replaced.
        pointerInput(state, interactionSource) {
            // Each press emits a Press, passes the position to the state and dispatches a zero raw
            // delta, then suspends until release or cancel.
            detectTapGestures(
                onPress = { pos ->
                    val press = PressInteraction.Press(pos)
                    interactionSource.emit(press)
                    state.onPress(pos)
                    state.dispatchRawDelta(0f)
                    val success = tryAwaitRelease()
                    val interaction = if (success) {
                        // Release or Cancel is emitted after gestureEndAction in both outcomes, so
                        // the knob count always drops back.
                        PressInteraction.Release(press)
                    } else {
                        PressInteraction.Cancel(press)
                    }
                    state.gestureEndAction()
                    interactionSource.emit(interaction)
                }
            )
        }
    } else {
        this
    }
}
