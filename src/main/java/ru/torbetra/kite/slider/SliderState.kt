/*
 * The state of a slider: its value in valueRange, snapped to one of `steps` evenly spaced ticks
 * when steps > 0, and the drag handling that turns pointer movement along the track into values.
 * A change goes to onValueChange when one is set, else straight into value; onValueChangeFinished
 * runs when a gesture ends.
 */
package ru.torbetra.kite.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.coroutineScope
import kotlin.math.abs

@Stable
class SliderState(
    value: Float = 0f,
    val steps: Int = 0,
    var onValueChangeFinished: (() -> Unit)? = null,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) : DraggableState {

    init {
        require(steps >= 0) { "steps should be >= 0" }
    }

    private var valueState by mutableFloatStateOf(value)

    var value: Float
        get() = valueState
        set(newValue) {
            valueState = snapToTick(newValue.coerceIn(valueRange.start, valueRange.endInclusive))
        }

    var onValueChange: ((Float) -> Unit)? = null

    internal var isRtl by mutableStateOf(false)
    internal var knobWidth by mutableIntStateOf(0)
    internal var totalWidth by mutableIntStateOf(0)
    internal var isDragging by mutableStateOf(false)
        private set

    private var pressOffset = 0f

    /** How far along the range the value is, from 0 to 1. */
    internal val coercedValueAsFraction: Float
        get() {
            val span = valueRange.endInclusive - valueRange.start
            if (span == 0f) return 0f
            return ((value - valueRange.start) / span).coerceIn(0f, 1f)
        }

    private val tickFractions: FloatArray =
        if (steps == 0) FloatArray(0) else FloatArray(steps + 2) { it.toFloat() / (steps + 1) }

    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) = dispatchRawDelta(pixels)
    }

    private val mutex = MutatorMutex()

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        coroutineScope {
            isDragging = true
            try {
                mutex.mutateWith(dragScope, dragPriority, block)
            } finally {
                isDragging = false
            }
        }
    }

    // The knob's centre travels from half a knob from the start to half a knob from the end.
    override fun dispatchRawDelta(delta: Float) {
        val maxPx = maxOf(totalWidth - knobWidth / 2f, 0f)
        val minPx = minOf(knobWidth / 2f, maxPx)
        val current = lerp(minPx, maxPx, coercedValueAsFraction)
        val target = (current + delta + pressOffset).coerceIn(minPx, maxPx)
        pressOffset = 0f
        val fraction = if (maxPx == minPx) 0f else (target - minPx) / (maxPx - minPx)
        val newValue = snapToTick(lerp(valueRange.start, valueRange.endInclusive, fraction))
        if (newValue != value) {
            val listener = onValueChange
            if (listener != null) listener(newValue) else value = newValue
        }
    }

    /** A tap moves the knob to the tapped point. */
    internal fun onPress(position: Offset) {
        val maxPx = maxOf(totalWidth - knobWidth / 2f, 0f)
        val minPx = minOf(knobWidth / 2f, maxPx)
        val x = if (isRtl) totalWidth - position.x else position.x
        pressOffset = x - lerp(minPx, maxPx, coercedValueAsFraction)
    }

    internal fun gestureEndAction() {
        if (!isDragging) onValueChangeFinished?.invoke()
    }

    private fun snapToTick(newValue: Float): Float {
        if (tickFractions.isEmpty()) return newValue
        val span = valueRange.endInclusive - valueRange.start
        val fraction = if (span == 0f) 0f else (newValue - valueRange.start) / span
        val nearest = tickFractions.minByOrNull { abs(it - fraction) } ?: fraction
        return lerp(valueRange.start, valueRange.endInclusive, nearest)
    }
}

@Composable
fun rememberSliderState(
    initialValue: Float = 0f,
    stepsCount: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
): SliderState = remember(stepsCount, valueRange) {
    SliderState(initialValue, stepsCount, onValueChangeFinished, valueRange)
}
