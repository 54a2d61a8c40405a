/*
 * Gives FilterSliderValuesUpdater an old and a new float thumb range for a slider item, then
 * checks which thumb it reports as moved and the model range it derives. A price slider maps
 * floats one to one onto Double values. For a date-time slider, the floats are minutes counted
 * from the start of the item's range.
 */
package ru.torbetra.feed.filters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.Duration
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.common.presentation.ui.adapter.delegate.slider.FilterSliderValuesUpdater
import ru.torbetra.foundation.utils.Either

/** Moving a range filter's thumb gives the filter the model value of the thumb that moved. */
class FilterSliderUpdateTest {

    /**
     * Only the slider type changes between the cases; the other item fields are null or the fixed
     * filter key.
     */
    private fun item(sliderType: FilterSliderItem.SliderType<*, *>) = FilterSliderItem(
        nameText = null,
        valuesText = null,
        inputsState = null,
        filter = "price",
        sliderType = sliderType,
        histogram = null,
    )

    @Test
    fun movedRightThumbOfPriceGivesRightChange() {
        val update = FilterSliderValuesUpdater<String>().update(
            oldRange = 500f..3000f,
            newRange = 500f..2000f,
            item = item(FilterSliderItem.SliderType.Price(500.0..3000.0, 500.0..3000.0, 100.0)),
        )

        // Only the end moved, from 3000 to 2000, so the change is Right with the new end; the
        // start stays 500.
        assertEquals(Either.Right<Double, Double>(2000.0), update.change)
        assertEquals(500.0 to 2000.0, update.chosenRange.start to update.chosenRange.endInclusive)
    }

    @Test
    fun movedLeftThumbOfDepartureTimeCountsMinutesFromRangeStart() {
        val start = ZonedDateTime.of(2026, 3, 1, 0, 0, 0, 0, ZoneOffset.ofHours(3))
        val end = start.plusDays(1)
        // Floats 0..1440 span the one-day range in minutes, and moving the start thumb to 360
        // means 360 minutes, that is six hours.
        val update = FilterSliderValuesUpdater<String>().update(
            oldRange = 0f..1440f,
            newRange = 360f..1440f,
            item = item(FilterSliderItem.SliderType.DateTime(start..end, start..end, Duration.ofMinutes(30))),
        )

        // The start thumb moved, so the change is Left with start plus 6 hours, and the chosen
        // range keeps the original end.
        assertEquals(Either.Left<ZonedDateTime, ZonedDateTime>(start.plusHours(6)), update.change)
        assertEquals(start.plusHours(6) to end, update.chosenRange.start to update.chosenRange.endInclusive)
    }
}
