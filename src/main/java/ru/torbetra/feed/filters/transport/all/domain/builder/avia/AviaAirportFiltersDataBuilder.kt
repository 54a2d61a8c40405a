/*
 * Builds the airports sections of the avia filters screen, one per route direction and segment
 * type: the city the airports share, the departure or arrival time slider with its histogram, and
 * the airports by name as quick options with the offers each leaves. A segment whose time filter
 * the offers do not support gets no slider and no airports.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.avia

import javax.inject.Inject
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.builder.TransportCompositeFilterDataBuilder
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.transport.all.domain.models.AviaFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaAirportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportRouteTimeFilterHistogramBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The class keeps no state of its own between build calls; each result depends only on the
 * arguments and the injected helpers, so one instance can serve every rebuild.
 */
@ScreenScope
class AviaAirportFiltersDataBuilder @Inject constructor(
    private val comparatorProvider: AlphabetComparatorProvider,
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
    private val compositeFilterDataBuilder: TransportCompositeFilterDataBuilder,
    private val routeTimeHistogramBuilder: TransportRouteTimeFilterHistogramBuilder,
) {

    /**
     * compositeFilterDataBuilder drives the iteration. It calls the lambda with a route direction
     * and a segment type, and collects each returned section into the nested map keyed first by
     * direction, then by segment type.
     */
    fun build(
        filters: AviaFilters,
        unfilteredOffers: NonEmptyList<AviaOffer>,
    ): Map<RouteDirection, Map<SegmentType, AviaFiltersScreenData.Airport>> =
        compositeFilterDataBuilder.build { routeDirection, segmentType ->
            val routeTimeFilter = filters.routeTime[routeDirection, segmentType]
            // A null range from AviaRouteTimeFilterRange.from marks the segment as unsupported,
            // and the airports filter is then never read.
            val routeTimeRange = AviaRouteTimeFilterRange.from(routeTimeFilter)
            if (routeTimeRange == null) {
                AviaFiltersScreenData.Airport(city = null, routeTimeHistogram = null, routeTimeRange = null, optionsGroup = null)
            } else {
                // Looked up with the same direction and segment type as the time filter, so each
                // section pairs its airports with its own time slider.
                val airportFilter = filters.airports[routeDirection, segmentType]
                // city is set only when every available airport lies in one city: airports in one
                // city give that city, airports in two cities give null, and no available airports
                // also give null through singleOrNull. Airports go into a sorted set by nominative
                // name through the alphabet comparator, so of two airports whose names compare
                // equal only the first is kept. A null limitParams asks the options builder for
                // every airport rather than a shortened list.
                AviaFiltersScreenData.Airport(
                    city = airportFilter.availableValues.map { it.city }.distinct().singleOrNull(),
                    routeTimeHistogram = routeTimeHistogramBuilder.build(
                        filters,
                        unfilteredOffers,
                        routeTimeFilter,
                        segmentType,
                        routeDirection,
                    ),
                    routeTimeRange = routeTimeRange,
                    optionsGroup = optionsGroupDataBuilder.build(
                        filters = filters,
                        unfilteredOffers = unfilteredOffers,
                        filter = airportFilter,
                        modelListTransformer = { airports ->
                            airports.toSortedSet(comparatorProvider.get<AviaAirportFilter.Airport> { it.name.nominative })
                        },
                        modelToOption = { airport -> AviaAirportFilterOption(routeDirection, segmentType, airport, airportFilter) },
                        limitParams = null,
                    ),
                )
            }
        }
}
