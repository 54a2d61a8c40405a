/*
 * Shows the slider driven in two ways: a hoisted value whose onValueChange callback writes back to
 * local Compose state, or a state object from rememberSliderState that the slider reads and
 * updates. Discrete samples pass stepsCount 10 and continuous ones pass 0, all over 0..100. The
 * colored samples choose a color set from the current value on every recomposition. Each uncolored
 * sample sets its own content description with mergeDescendants off.
 */
package ru.torbetra.kite.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlin.math.roundToInt
import ru.torbetra.kite.slider.Slider
import ru.torbetra.kite.slider.SliderDefaults
import ru.torbetra.kite.slider.rememberSliderState

@Composable
private fun DiscreteValueSliderSample() {
    // The value is held as an Int, so onValueChange rounds each reported float; a reported 29.7 is
    // stored as 30.
    var value by remember { mutableIntStateOf(0) }
    Slider(
        value = value.toFloat(),
        onValueChange = { value = it.roundToInt() },
        stepsCount = 10,
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = "Локализованное описание слайдера"
        },
        valueRange = 0f..100f,
        onValueChangeFinished = { },
    )
}

@Composable
private fun DiscreteStateSliderSample() {
    val state = rememberSliderState(
        initialValue = 0f,
        stepsCount = 10,
        onValueChangeFinished = { },
        valueRange = 0f..100f,
    )
    Slider(
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = "Локализованное описание слайдера"
        },
        state = state,
    )
}

@Composable
private fun ContinuousValueSliderSample() {
    var value by remember { mutableFloatStateOf(0f) }
    Slider(
        value = value,
        onValueChange = { value = it },
        stepsCount = 0,
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = "Локализованное описание слайдера"
        },
        valueRange = 0f..100f,
        onValueChangeFinished = { },
    )
}

@Composable
private fun ContinuousStateSliderSample() {
    // With stepsCount 0 the value is continuous; the current value lives in the state object
    // rather than in a local variable.
    val state = rememberSliderState(
        initialValue = 0f,
        stepsCount = 0,
        onValueChangeFinished = { },
        valueRange = 0f..100f,
    )
    Slider(
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = "Локализованное описание слайдера"
        },
        state = state,
    )
}

@Composable
private fun ColoredValueSliderSample() {
    var value by remember { mutableIntStateOf(1) }
    // This is recomputed on every recomposition, so moving from 2 to 3 switches to warningColors;
    // 5 falls to the else branch, positiveColors.
    val colors = when (value) {
        1 -> SliderDefaults.negativeColors
        2 -> SliderDefaults.negativeLowColors
        3 -> SliderDefaults.warningColors
        4 -> SliderDefaults.positiveLowColors
        else -> SliderDefaults.positiveColors
    }
    Slider(
        value = value.toFloat(),
        onValueChange = { value = it.roundToInt() },
        colors = colors,
        valueRange = 1f..5f,
    )
}

@Composable
private fun ColoredStateSliderSample() {
    val state = rememberSliderState(
        initialValue = 1f,
        valueRange = 1f..5f,
        stepsCount = 4,
    )
    // Reading state.value during composition keeps the colors in step with the slider; rounding
    // maps 2.6 to 3, which selects warningColors.
    val colors = when (state.value.roundToInt()) {
        1 -> SliderDefaults.negativeColors
        2 -> SliderDefaults.negativeLowColors
        3 -> SliderDefaults.warningColors
        4 -> SliderDefaults.positiveLowColors
        else -> SliderDefaults.positiveColors
    }
    Slider(state = state, colors = colors)
}
