/*
 * The train departure or arrival time slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRouteTimeFilter

/**
 * Also a TransportRouteTimeFilterRange, so its routeDirection and segmentType getters read the
 * held filter. Each part therefore covers one direction and one segment type, with ZonedDateTime
 * values.
 */
data class TrainRouteTimeFilterRange(
    override val filter: TrainRouteTimeFilter,
) : TrainFilterRange<ZonedDateTime, TrainRouteTimeFilter>, TransportRouteTimeFilterRange<TrainFilters, TrainRouteTimeFilter> {

    /**
     * Writes the held filter into the set, carrying whatever range it now holds.
     */
    override fun apply(filters: TrainFilters): TrainFilters = filters.update(filter)

    /**
     * Returns a new part over filter.copy(chosenRange). This part keeps its old filter.
     */
    override fun withChosenRange(chosenRange: ClosedRange<ZonedDateTime>): TrainRouteTimeFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: TrainRouteTimeFilter): TrainRouteTimeFilterRange? = filter.takeIf { it.isSupported }?.let(::TrainRouteTimeFilterRange)
    }
}
