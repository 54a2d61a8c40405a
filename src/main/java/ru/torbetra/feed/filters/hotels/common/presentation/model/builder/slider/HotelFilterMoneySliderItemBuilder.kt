/*
 * Turns a hotel price range filter into a slider list item for the filters screen. The caption,
 * the name and the inputs all depend on whether the filter supports direct input. Without input
 * support, the item carries the filter name and a caption of the two formatted prices. With input
 * support, both are null and the formatted prices go into the text inputs instead. Each price is
 * converted to Double and formatted together with the filter's currency.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider

import javax.inject.Inject

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class HotelFilterMoneySliderItemBuilder @Inject constructor(
    private val priceFormatter: PriceFormatter
) {

    fun build(
        range: HotelRangeFilter.Money
    ): FilterSliderItem<HotelRangeFilter<*>> {
        val inputsState: FilterSliderItem.InputsState? = buildInputState(range)
        val name: TextUiModel? = buildName(range)
        return FilterSliderItem(
            name,
            formatValues(range),
            inputsState,
            range,
            FilterSliderItem.SliderType.Price(
                range.chosenRange,
                range.availableRange,
                range.step
            ),
            null
        )
    }

    /**
     * When inputs are supported this returns null, because the same formatted prices are already
     * shown in the input fields; otherwise both endpoints are placed into one string resource.
     */
    private fun formatValues(range: HotelRangeFilter.Money): TextUiModel? =
        if (!range.isInputSupported) {
            TextResource(
                R.string.fdfs_hotels_filters_slider_values,
                priceFormatter.format(range.chosenRange.start.toDouble(), range.currency),
                priceFormatter.format(range.chosenRange.endInclusive.toDouble(), range.currency)
            )
        } else {
            null
        }

    /**
     * Unlike the distance builder, the input text uses the price formatter with the currency, so
     * it reads the same as the caption would.
     */
    private fun buildInputState(range: HotelRangeFilter.Money): FilterSliderItem.InputsState? =
        if (range.isInputSupported) {
            val start = priceFormatter.format(range.chosenRange.start.toDouble(), range.currency)
            val end =
                priceFormatter.format(range.chosenRange.endInclusive.toDouble(), range.currency)
            FilterSliderItem.InputsState(start, end)
        } else {
            null
        }

    /**
     * This follows the same rule as the caption: a name only without inputs, and none when the
     * filter name is null.
     */
    private fun buildName(range: HotelRangeFilter.Money): TextUiModel? =
        if (!range.isInputSupported) {
            range.name?.let { PlainText(it) }
        } else {
            null
        }

}
