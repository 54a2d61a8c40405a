/*
 * Builds the stations sections of the bus filters screen, one per route direction and segment
 * type: the departure or arrival time slider with its histogram, and the first stations as quick
 * options with the offers each leaves (the rest open in the group screen). A segment whose time
 * filter the offers do not support gets no slider and no stations.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.builder.TransportCompositeFilterDataBuilder
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BusStationFiltersDataBuilder @Inject constructor(
    private val routeTimeHistogramBuilder: TransportRouteTimeFilterHistogramBuilder,
    private val compositeFilterDataBuilder: TransportCompositeFilterDataBuilder,
    private val stationOptionsGroupBuilder: BusStationFilterOptionsGroupBuilder,
) {

    fun build(
        filters: BusFilters,
        unfilteredOffers: NonEmptyList<BusOffer>,
    ): NonEmptyMap<RouteDirection, Map<SegmentType, BusFiltersScreenData.Station>> =
        compositeFilterDataBuilder.build { routeDirection, segmentType ->
            val routeTimeFilter = filters.routeTime[routeDirection, segmentType]
            val routeTimeRange = BusRouteTimeFilterRange.from(routeTimeFilter)
            BusFiltersScreenData.Station(
                city = null,
                routeTimeHistogram = routeTimeRange?.let {
                    routeTimeHistogramBuilder.build(filters, unfilteredOffers, routeTimeFilter, segmentType, routeDirection)
                },
                routeTimeRange = routeTimeRange,
                optionsGroup = routeTimeRange?.let {
                    stationOptionsGroupBuilder.build(filters, unfilteredOffers, routeDirection, segmentType)
                },
            )
        }
}
