/*
 * The avia departure or arrival time slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeFilter

data class AviaRouteTimeFilterRange(
    override val filter: AviaRouteTimeFilter,
) : AviaFilterRange<ZonedDateTime, AviaRouteTimeFilter>, TransportRouteTimeFilterRange<AviaFilters, AviaRouteTimeFilter> {

    override fun apply(filters: AviaFilters): AviaFilters = filters.update(filter)

    override fun withChosenRange(chosenRange: ClosedRange<ZonedDateTime>): AviaRouteTimeFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: AviaRouteTimeFilter): AviaRouteTimeFilterRange? = filter.takeIf { it.isSupported }?.let(::AviaRouteTimeFilterRange)
    }
}
