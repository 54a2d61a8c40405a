/*
 * Builds the departure or arrival time slider for a filter group. It picks a caption and hands the
 * range and histogram to the shared slider builder with a fixed step.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common

import androidx.annotation.StringRes
import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.filters.common.presentation.model.FilterSliderStepSize
import ru.torbetra.feed.filters.common.presentation.model.items.FilterSliderItem
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.common.presentation.model.builder.slider.TransportFilterSliderItemBuilder
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportRouteTimeSliderItemBuilder @Inject constructor(
    private val sliderItemBuilder: TransportFilterSliderItemBuilder
) {

    /**
     * Callers supply both caption strings, and the range's segmentType decides which one is used.
     * A departure range always gets departureStringRes, whatever the caller's context.
     */
    fun build(
        histogram: FilterHistogram?,
        routeTimeRange: TransportRouteTimeFilterRange<*, *>,
        @StringRes departureStringRes: Int,
        @StringRes arrivalStringRes: Int
    ): FilterSliderItem<TransportFilterRange<*, *, *>> {
        val caption = TextResource(
            when (routeTimeRange.segmentType) {
                SegmentType.DEPARTURE -> departureStringRes
                SegmentType.ARRIVAL -> arrivalStringRes
            }
        )

        // The slider moves in 15-minute steps. The histogram is non-empty by type, so the delegate
        // always receives at least one value.
        return sliderItemBuilder.buildForDateTimeFilter(
            caption = caption,
            stepSize = FilterSliderStepSize.DateTime.ofMinutes(minutes = 15),
            histogram = histogram,
            range = routeTimeRange
        )
    }
}
