/*
 * Pushes a new range onto the binder's two-thumb slider, clearing the binder's sliding flag before
 * the values change.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider

import kotlin.ranges.ClosedRange

internal class SliderValuesUpdater(
  private val binder: FilterSliderBinder
) : (ClosedRange<Float>) -> Unit {
  override fun invoke(newValuesRange: ClosedRange<Float>) {
    binder.isSliding = false
    binder.slider.values = listOf(newValuesRange.start, newValuesRange.endInclusive)
  }
}
