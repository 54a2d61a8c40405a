/*
 * Builds the trip-duration section of the transport filters screen as a group header plus one
 * duration slider, both fed from the trip-duration part of the screen data.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.group

import javax.inject.Inject

import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.FilterSliderStepSize
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportTripDurationFilterGroupItemsBuilder @Inject constructor(
    private val sliderItemBuilder: TransportFilterSliderItemBuilder,
) {

    /**
     * Returns the header and then the slider. The same string resource serves as both the group
     * title and the slider caption.
     */
    fun build(data: TransportFiltersScreenData.TripDuration<*>): List<ListItem> {
        return buildList {
            add(FilterGroupHeaderItem(TextResource(R.string.fdfs_filters_trip_duration)))

            // The slider moves in 15-minute steps and shows the histogram that comes with the
            // duration data next to its range.
            add(
                sliderItemBuilder.buildForDurationFilter(
                    caption = TextResource(R.string.fdfs_filters_trip_duration),
                    stepSize = FilterSliderStepSize.Duration.ofMinutes(15),
                    histogram = data.histogram,
                    range = data.range,
                ),
            )
        }
    }
}
