/*
 * Turns a hotel distance range filter into a slider list item for the filters screen. The build
 * method collects three parts from private helpers. The caption is always the chosen range's start
 * and end, formatted and joined by a separator. Text inputs appear only when the filter supports
 * direct input, and the filter name appears only when it does not, so the two never show together.
 * The filter itself goes into the item alongside the slider's chosen range, available range and
 * step.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider

import javax.inject.Inject

import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.Distance
import ru.torbetra.feed.solution.foundation.presentation.model.formatter.DistanceFormatter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class HotelFilterDistanceSliderItemBuilder @Inject constructor(
    private val distanceFormatter: DistanceFormatter
) {

    /**
     * The distance slider type receives the chosen bounds, the full available bounds and the step
     * between slider positions; the histogram argument is passed as null.
     */
    fun build(
        range: HotelRangeFilter.Distance
    ): FilterSliderItem<HotelRangeFilter<*>> {
        val inputsState: FilterSliderItem.InputsState? = buildInputState(range)
        val name: TextUiModel? = buildName(range)
        return FilterSliderItem(
            name,
            formatValues(range),
            inputsState,
            range,
            FilterSliderItem.SliderType.Distance(
                range.chosenRange,
                range.availableRange,
                range.step
            ),
            null
        )
    }

    /**
     * The caption is produced whether or not inputs are supported; each endpoint goes through the
     * distance formatter.
     */
    private fun formatValues(range: HotelRangeFilter.Distance): TextUiModel = CompositeText(
        distanceFormatter.format(range.chosenRange.start),
        TextResource(R.string.fdfn_dash_separator),
        distanceFormatter.format(range.chosenRange.endInclusive)
    )

    /**
     * The input fields get the endpoints' plain string forms rather than the formatter's output,
     * so their text can differ from the caption.
     */
    private fun buildInputState(range: HotelRangeFilter.Distance): FilterSliderItem.InputsState? =
        if (range.isInputSupported) {
            val start = range.chosenRange.start.toString()
            val end = range.chosenRange.endInclusive.toString()
            FilterSliderItem.InputsState(start, end)
        } else {
            null
        }

    /**
     * A name is given only when there are no inputs, and a null filter name also gives no name.
     */
    private fun buildName(range: HotelRangeFilter.Distance): TextUiModel? =
        if (!range.isInputSupported) {
            range.name?.let { PlainText(it) }
        } else {
            null
        }

}
