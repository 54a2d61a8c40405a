/*
 * Fixes the slider's dimensions: the private constructor leaves _500 as the only instance, with a
 * 20 dp knob, an 8 dp knob border and a 4 dp track.
 */
package ru.torbetra.kite.slider

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public class SliderSize private constructor(
    internal val knobSize: Dp,
    internal val knobBorderWidth: Dp,
    internal val trackHeight: Dp
){

    /**
     * Returns a constant label, which matches the only instance.
     */
    override fun toString(): String = "500"

    @Suppress("ClassName")
    public companion object {
        public val _500 = SliderSize(
            knobSize = 20.dp,
            knobBorderWidth = 8.dp,
            trackHeight = 4.dp
        )
    }
}
