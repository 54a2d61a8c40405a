/*
 * The bus departure or arrival time slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeFilter

data class BusRouteTimeFilterRange(
    override val filter: BusRouteTimeFilter,
) : BusFilterRange<ZonedDateTime, BusRouteTimeFilter>, TransportRouteTimeFilterRange<BusFilters, BusRouteTimeFilter> {

    override fun apply(filters: BusFilters): BusFilters = filters.update(filter)

    override fun withChosenRange(chosenRange: ClosedRange<ZonedDateTime>): BusRouteTimeFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: BusRouteTimeFilter): BusRouteTimeFilterRange? = filter.takeIf { it.isSupported }?.let(::BusRouteTimeFilterRange)
    }
}
