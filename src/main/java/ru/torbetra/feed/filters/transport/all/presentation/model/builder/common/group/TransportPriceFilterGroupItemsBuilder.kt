/*
 * Builds the price section of the transport filters screen: a group header followed by one price
 * slider, which the shared slider builder makes from the given price range.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group

import javax.inject.Inject

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportPriceFilterRange
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportPriceFilterGroupItemsBuilder @Inject constructor(
    private val sliderItemBuilder: TransportFilterSliderItemBuilder,
) {

    /**
     * Always returns exactly two items, header first. The slider gets a fixed step of 500 and no
     * histogram, unlike the trip-duration slider, which passes its histogram through.
     */
    fun build(priceRange: TransportPriceFilterRange<*, *>): List<ListItem> {
        return listOf(
            FilterGroupHeaderItem(TextResource(R.string.fdfs_filters_price_group_title)),
            sliderItemBuilder.buildForPriceFilter(
                caption = TextResource(R.string.fdfs_filters_price_caption),
                stepSize = 500.toDouble(),
                histogram = null,
                range = priceRange,
            ),
        )
    }
}
