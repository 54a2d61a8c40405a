/*
 * Wraps a mutable int state so each call reads the slider value current at that moment.
 */
package ru.torbetra.feed.order_review.presentation.mark.ui

import androidx.compose.runtime.MutableIntState

private class SliderValueGetter(
    private val sliderValue: MutableIntState
) : () -> Int {
    override fun invoke(): Int = sliderValue.intValue
}
