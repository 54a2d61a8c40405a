/*
 * Builds the stations sections of the train filters screen, one per route direction and segment
 * type: the departure or arrival time slider with its histogram, and the stations by name as
 * quick options with the offers each leaves. A segment whose time filter the offers do not
 * support gets no slider and no stations.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train

import javax.inject.Inject
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.builder.TransportCompositeFilterDataBuilder
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainStationFilterOption
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The class keeps no state beyond its four injected collaborators, so each build call depends only
 * on its arguments and what those collaborators return.
 */
@ScreenScope
class TrainStationFiltersDataBuilder @Inject constructor(
    private val comparatorProvider: AlphabetComparatorProvider,
    private val routeTimeHistogramBuilder: TransportRouteTimeFilterHistogramBuilder,
    private val compositeFilterDataBuilder: TransportCompositeFilterDataBuilder,
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
) {

    /**
     * compositeFilterDataBuilder calls the lambda with each route direction and segment type pair
     * and puts the returned Station values into the nested map. Which pairs appear is decided
     * there, not here.
     */
    fun build(
        filters: TrainFilters,
        unfilteredOffers: NonEmptyList<TrainOffer<*>>,
    ): NonEmptyMap<RouteDirection, Map<SegmentType, TrainFiltersScreenData.Station>> =
        compositeFilterDataBuilder.build { routeDirection, segmentType ->
            val routeTimeFilter = filters.routeTime[routeDirection, segmentType]
            // A null range means the time filter is unsupported. It gates both the histogram and
            // the station options below, so such a segment shows no stations even when its station
            // filter has some.
            val routeTimeRange = TrainRouteTimeFilterRange.from(routeTimeFilter)
            // The station filter is read for every pair but used only inside the options lambda,
            // and it is passed into each option.
            val stationFilter = filters.stations[routeDirection, segmentType]
            // city stays null for every train segment; only the slider and the station options
            // carry data.
            TrainFiltersScreenData.Station(
                city = null,
                routeTimeHistogram = routeTimeRange?.let {
                    // The histogram is built from all unfiltered offers and the whole filter set.
                    // The builder takes segmentType before routeDirection, the reverse of the
                    // lambda's order.
                    routeTimeHistogramBuilder.build(filters, unfilteredOffers, routeTimeFilter, segmentType, routeDirection)
                },
                routeTimeRange = routeTimeRange,
                stationOptions = routeTimeRange?.let {
                    // Stations become a sorted set keyed by their nominative name, so the options
                    // come out alphabetically, and stations the comparator ranks equal collapse
                    // into one. No limit parameters are passed, and stationOptions is null when
                    // the range is null or the group builder returns null.
                    optionsGroupDataBuilder.build(
                        filters = filters,
                        unfilteredOffers = unfilteredOffers,
                        filter = stationFilter,
                        modelListTransformer = { stations ->
                            stations.toSortedSet(comparatorProvider.get<TrainStationFilter.Station> { it.name.nominative })
                        },
                        modelToOption = { station -> TrainStationFilterOption(routeDirection, segmentType, station, stationFilter) },
                        limitParams = null,
                    )?.options
                },
            )
        }
}
