/*
 * A train quick option for one station of a route direction and segment type.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportRoutePointFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType

/**
 * The delegate gets the station together with its route direction and segment type, so one station
 * can appear as separate options for different directions or segment types. Two options count as
 * the same type only when all three values match. The held filter is not compared, so options over
 * different filter snapshots of the same station still match.
 */
data class TrainStationFilterOption(
    val routeDirection: RouteDirection,
    val segmentType: SegmentType,
    val station: TrainStationFilter.Station,
    override val filter: TrainStationFilter
) : TrainFilterOption<TrainStationFilter>,
    BaseTransportFilterShortcut<TrainFilters> by transportRoutePointFilterShortcutDelegate(
        station,
        routeDirection,
        segmentType,
        { other ->
            other is TrainStationFilterOption &&
                other.routeDirection == routeDirection &&
                other.segmentType == segmentType &&
                other.station == station
        }
    )
