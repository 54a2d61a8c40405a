/*
 * Builds the station options of one route direction and segment type of the bus filters: the
 * stations by name, each as a quick option with the offers it leaves.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder.bus

import javax.inject.Inject
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusStationFilterOption
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Looks up the station filter for one direction and segment type. It passes that filter, together
 * with the offers, to the shared options group data builder, along with two functions. One
 * function sorts the filter's stations by their nominative name. The other wraps each station in
 * an option that also carries the direction, the segment type and that same filter. The result is
 * whatever the shared builder returns, null included.
 */
@ScreenScope
class BusStationFilterOptionsGroupBuilder @Inject constructor(
    private val comparatorProvider: AlphabetComparatorProvider,
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
) {

    /**
     * limitParams defaults to LimitParams.DEFAULT but is nullable, so a caller may pass null
     * explicitly. The shared builder decides what null means.
     */
    fun build(
        filters: BusFilters,
        unfilteredOffers: NonEmptyList<BusOffer>,
        routeDirection: RouteDirection,
        segmentType: SegmentType,
        limitParams: TransportFilterOptionsGroupDataBuilder.LimitParams? = TransportFilterOptionsGroupDataBuilder.LimitParams.DEFAULT,
    ): TransportFilterOptionsGroupData<BusStationFilterOption, BusOffer>? {
        // The stations are indexed by both direction and segment type, so each call builds the
        // group for exactly one such pair. For example, forward departure stations and forward
        // arrival stations come from separate calls.
        val stationFilter = filters.stations[routeDirection, segmentType]
        // toSortedSet orders by the comparator alone. Two stations whose nominative names compare
        // as equal therefore collapse into one entry, and the first one met is kept. Each option
        // is given the same stationFilter that was looked up above.
        return optionsGroupDataBuilder.build(
            filters = filters,
            unfilteredOffers = unfilteredOffers,
            filter = stationFilter,
            modelListTransformer = { stations ->
                stations.toSortedSet(comparatorProvider.get<BusStationFilter.Station> { it.name.nominative })
            },
            modelToOption = { station -> BusStationFilterOption(routeDirection, segmentType, station, stationFilter) },
            limitParams = limitParams,
        )
    }
}
