/*
 * Keeps a counter's int in Compose snapshot state and moves it by step, clamping it to the range
 * from minValue to maxValue. The Saver stores only the value and rebuilds the state with the
 * bounds passed to it.
 */
package ru.torbetra.kite.counter

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver

import kotlin.ranges.coerceIn

@Stable
class CounterState(
    initialValue: Int = 0,
    internal val step: Int = 1,
    internal val maxValue: Int = 99,
    internal val minValue: Int = 0
) {
    companion object {
        fun Saver(
            step: Int,
            maxValue: Int,
            minValue: Int,
        ): Saver<CounterState, Int> = Saver(
            save = { it.value },
            restore = { CounterState(it, step, maxValue, minValue) }
        )
    }

    private val valueState = mutableIntStateOf(initialValue)
    val value: Int get() = valueState.intValue
    private fun setValue(value: Int) { valueState.intValue = value }

    /**
     * Each one becomes false once the value reaches the matching bound.
     */
    internal val canAdd: Boolean get() = value < maxValue
    internal val canSubtract: Boolean get() = value > minValue

    fun add() {
        // The result is clamped after adding: value 98, step 5 and max 99 give 99, not 103.
        // coerceIn throws if minValue is greater than maxValue.
        setValue((value + step).coerceIn(minValue, maxValue))
    }

    fun subtract() {
        setValue((value - step).coerceIn(minValue, maxValue))
    }
}
