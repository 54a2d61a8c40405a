/*
 * Builds the list items of one hotel filter, by its kind: the buttons as one row of option chips,
 * each option as a radio or a checkbox row, a range as a slider.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder

import javax.inject.Inject
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsListItem
import ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider.HotelFilterSliderItemBuilder
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelFilterItemsBuilder @Inject internal constructor(
    private val sliderItemBuilder: HotelFilterSliderItemBuilder,
    private val buttonItemBuilder: HotelFilterButtonItemBuilder,
    private val optionItemBuilder: HotelFilterOptionItemBuilder,
) {

    fun build(filter: HotelFilter<*>): List<ListItem> = when (filter) {
        is HotelFilter.Buttons -> build(filter)
        is HotelFilter.Options -> build(filter)
        is HotelRangeFilter<*> -> build(filter)
    }

    fun build(filter: HotelFilter.Buttons): List<ListItem> =
        listOf(FilterOptionsListItem(filter.buttons.map(buttonItemBuilder::build)))

    fun build(filter: HotelFilter.Options): List<ListItem> =
        filter.options.map { optionItemBuilder.build(it, filter.selectionType) }

    fun build(filter: HotelRangeFilter<*>): List<ListItem> = listOf(sliderItemBuilder.build(filter))

    /** The slider item of a range whose chosen part has just been moved; change tells which bound moved. */
    fun buildUpdatedRange(change: Either<*, *>?, filter: HotelRangeFilter<*>): ListItem = sliderItemBuilder.build(filter)
}
