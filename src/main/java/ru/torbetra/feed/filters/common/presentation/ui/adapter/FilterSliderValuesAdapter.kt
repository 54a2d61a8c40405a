/*
 * Converts a slider's model values to the floats a RangeSlider holds and back. Prices are amounts,
 * distances metres, durations minutes; date-times are minutes after the start of the available
 * range, so that a float keeps them to the minute.
 */
package ru.torbetra.feed.filters.common.presentation.ui.adapter

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem.SliderType
import ru.torbetra.feed.solution.foundation.domain.models.Distance

class FilterSliderValuesAdapter private constructor() {

    companion object {

        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<T>> modelToFloat(sliderType: SliderType<T, *>): (T) -> Float = when (sliderType) {
            is SliderType.Price -> { value: Double -> value.toFloat() }
            is SliderType.Distance -> { value: Distance -> value.meters.toFloat() }
            is SliderType.Duration -> { value: Duration -> value.toMinutes().toFloat() }
            is SliderType.DateTime -> { value: ZonedDateTime ->
                ChronoUnit.MINUTES.between(sliderType.availableRange.start, value).toFloat()
            }
        } as (T) -> Float

        @Suppress("UNCHECKED_CAST")
        fun <T : Comparable<T>> SliderType<T, *>.floatToModel(): Float.() -> T = when (this) {
            is SliderType.Price -> { value: Float -> value.toDouble() }
            is SliderType.Distance -> { value: Float -> Distance(value.toInt()) }
            is SliderType.Duration -> { value: Float -> Duration.ofMinutes(value.toLong()) }
            is SliderType.DateTime -> { value: Float -> availableRange.start.plusMinutes(value.toLong()) }
        } as Float.() -> T
    }
}
