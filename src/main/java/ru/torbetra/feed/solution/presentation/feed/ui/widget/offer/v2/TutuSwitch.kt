/*
 * Draws a compact on/off switch whose thumb slides across a rounded track. TutuSwitch converts the
 * checked state into a pixel offset and animates toward it whenever isChecked changes. It also
 * owns the click handling and a shared interaction source. SwitchImpl reads that source to detect
 * presses and draws the ripple on the thumb rather than the whole control. It also picks the track
 * and thumb colours from the enabled and checked flags.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.widget.offer.v2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import ru.torbetra.design.compose.TutuTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

private val thumbDiameter = 20.dp
private val switchWidth = 38.dp
private val switchHeight = 24.dp
/**
 * With a 24dp track and a 20dp thumb, this is 2dp, the gap on the top, bottom and left.
 */
private val thumbPadding = (switchHeight - thumbDiameter) / 2
/**
 * (38 - 20) - 2 = 16dp, the thumb's left edge when checked, which leaves the same 2dp gap on the
 * right.
 */
private val thumbPathLength = (switchWidth - thumbDiameter) - thumbPadding
private val animationSpec = TweenSpec<Float>(durationMillis = 300)

@Composable
fun TutuSwitch(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isEnabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Evaluates to the same value as thumbPadding, 2dp, expressed in pixels for the current
    // density.
    val minValue = with(LocalDensity.current) { ((switchHeight - thumbDiameter) / 2).toPx() }
    val maxValue = with(LocalDensity.current) { thumbPathLength.toPx() }

    // Maps a checked state to its resting x offset in pixels, for example false to 2dp and true to
    // 16dp. It is rebuilt only when the density-dependent bounds change.
    val valueToOffset =
        remember(minValue, maxValue) {
            { value: Boolean ->
                if (value) {
                    maxValue
                } else {
                    minValue
                }
            }
        }

    val offset = valueToOffset(isChecked)

    // Remembered without keys, so it starts at the initial state's offset and later moves only
    // through the effect below.
    val animatable = remember { Animatable(valueToOffset(isChecked)) }
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on isChecked, so it runs on the first composition and on each toggle. When the
    // animation target already equals the new offset, no animation is launched. Otherwise a 300ms
    // tween starts.
    DisposableEffect(isChecked) {
        if (animatable.targetValue != offset) {
            scope.launch { animatable.animateTo(offset, animationSpec) }
        }
        onDispose {}
    }

    // The click target has no indication of its own, because the ripple is drawn on the thumb
    // through the shared interactionSource. The requiredSize call keeps the control at 38x24dp
    // whatever constraints the caller's modifier imposes, and wrapContentSize centres it.
    Box(
        modifier =
            modifier
                .toggleable(
                    value = isChecked,
                    onValueChange = onCheckedChange,
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Switch,
                ).wrapContentSize(align = Alignment.Center)
                .requiredSize(switchWidth, switchHeight),
    ) {
        // Passing the Animatable as State means SwitchImpl reads the animated value during
        // composition, so it recomposes on every animation frame.
        SwitchImpl(
            isChecked = isChecked,
            isEnabled = isEnabled,
            interactionSource = interactionSource,
            thumbValue = animatable.asState(),
        )
    }
}

@Composable
private fun BoxScope.SwitchImpl(
    isChecked: Boolean,
    isEnabled: Boolean,
    thumbValue: State<Float>,
    interactionSource: InteractionSource,
    modifier: Modifier = Modifier,
) {
    val isPressed by interactionSource.collectIsPressedAsState()

    // Only a disabled, unchecked switch dims its thumb, to 50% alpha. A checked thumb stays opaque
    // even when disabled.
    val thumbColor =
        if (!isEnabled && !isChecked) {
            TutuTheme.colors.icecream.copy(alpha = 0.5f)
        } else {
            TutuTheme.colors.icecream
        }

    // A disabled switch keeps its state colour but drops to 30% alpha.
    val trackColor =
        if (isEnabled) {
            if (!isChecked) {
                TutuTheme.colors.sashagrey
            } else {
                TutuTheme.colors.curacao
            }
        } else {
            if (!isChecked) {
                TutuTheme.colors.sashagrey.copy(alpha = 0.3f)
            } else {
                TutuTheme.colors.curacao.copy(alpha = 0.3f)
            }
        }

    // While pressed, the thumb sits at the resting position of the current state instead of the animated value
    val thumbOffset =
        if (isPressed) {
            with(LocalDensity.current) {
                if (isChecked) {
                    thumbPathLength.toPx()
                } else {
                    thumbPadding.toPx()
                }
            }
        } else {
            thumbValue.value
        }

    // A 20dp corner radius on a 24dp-high box rounds the ends fully, giving a pill-shaped track.
    Box(
        modifier =
            modifier
                .align(Alignment.Center)
                .width(switchWidth)
                .height(switchHeight)
                .background(trackColor, RoundedCornerShape(thumbDiameter)),
    ) {
        Box(
            modifier =
                Modifier
                    .align(Alignment.CenterStart)
                    .offset { IntOffset(thumbOffset.roundToInt(), 0) }
                    .indication(interactionSource, ripple(bounded = false))
                    .requiredSize(thumbDiameter)
                    .background(thumbColor, RoundedCornerShape(20.dp)),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    TutuSwitch(
        isChecked = true,
        isEnabled = true,
        onCheckedChange = {},
    )
}
