/*
 * Builds the header row for a departure or arrival filter group. It uses a generic title when no
 * point name is given and a title carrying the point's name otherwise.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.common

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Name
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterGroupHeaderItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TransportPointFilterGroupHeaderItemBuilder @Inject constructor() {

    /**
     * A null name selects the generic title, and any non-null name selects the named title.
     */
    fun build(
        segmentType: SegmentType,
        pointName: Name?
    ): FilterGroupHeaderItem = if (pointName == null) {
        buildForUnknownPoint(segmentType = segmentType)
    } else {
        buildForPoint(segmentType = segmentType, pointName = pointName)
    }

    private fun buildForPoint(
        segmentType: SegmentType,
        pointName: Name
    ): FilterGroupHeaderItem {
        // The grammatical form of the name depends on the segment: departure uses the genitive
        // form and arrival the accusative. That form is the only format argument of the chosen
        // string.
        val (stringResArguments, stringRes) = when (segmentType) {
            SegmentType.DEPARTURE -> {
                pointName.genitive to R.string.fdfs_filters_unnamed_departure_point_group_title
            }

            SegmentType.ARRIVAL -> {
                pointName.accusative to R.string.fdfs_filters_unnamed_arrival_point_group_title
            }
        }
        return FilterGroupHeaderItem(
            title = TextResource(stringRes, stringResArguments)
        )
    }

    /**
     * No format argument is used here; the string is chosen only by segment type.
     */
    private fun buildForUnknownPoint(segmentType: SegmentType): FilterGroupHeaderItem =
        FilterGroupHeaderItem(
            title = TextResource(
                when (segmentType) {
                    SegmentType.DEPARTURE -> R.string.fdfs_filters_departure_group_title
                    SegmentType.ARRIVAL -> R.string.fdfs_filters_arrival_group_title
                }
            )
        )
}
