/*
 * Builds the slider item of a hotel range filter with the builder of its kind, money or distance.
 */
package ru.torbetra.feed.filters.hotels.common.presentation.model.builder.slider

import javax.inject.Inject
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelFilterSliderItemBuilder @Inject internal constructor(
    private val moneySliderItemBuilder: HotelFilterMoneySliderItemBuilder,
    private val distanceSliderItemBuilder: HotelFilterDistanceSliderItemBuilder,
) {

    fun build(filter: HotelRangeFilter<*>): FilterSliderItem<HotelRangeFilter<*>> = when (filter) {
        is HotelRangeFilter.Money -> moneySliderItemBuilder.build(filter)
        is HotelRangeFilter.Distance -> distanceSliderItemBuilder.build(filter)
    }
}
