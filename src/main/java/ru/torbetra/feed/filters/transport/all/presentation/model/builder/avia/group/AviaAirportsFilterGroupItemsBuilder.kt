/*
 * Builds the airports groups of the avia filters screen: for each route direction and segment
 * type that has a departure or arrival time slider, a header (with the city when every segment of
 * the direction has one), the time slider and a check box for each airport with its offers count.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.avia.group

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.AviaFiltersScreenData
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportPointFilterGroupHeaderItemBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRouteTimeSliderItemBuilder
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Holds only the three item builders it delegates to, so build keeps no state between calls.
 */
@ScreenScope
internal class AviaAirportsFilterGroupItemsBuilder @Inject constructor(
    private val routeTimeSliderItemBuilder: TransportRouteTimeSliderItemBuilder,
    private val headerItemBuilder: TransportPointFilterGroupHeaderItemBuilder,
    private val routePointCheckBoxItemBuilder: TransportRoutePointFilterCheckBoxItemBuilder,
) {

    /**
     * Walks airports one direction at a time and, within each direction, one segment type at a
     * time, in the maps' own iteration order. For each airport that has a route time range it adds
     * a header, a time slider and the airport check boxes. Example: one direction with two
     * airports, both with ranges and two options each, gives header, slider, box, box, then
     * header, slider, box, box, which is eight items.
     */
    fun build(
        filters: AviaFilters,
        airports: Map<RouteDirection, Map<SegmentType, AviaFiltersScreenData.Airport>>,
    ): List<ListItem> = buildList {
        // The direction key is not used; items of every direction go into one flat list, in map
        // order.
        airports.forEach { (_, airportsByType) ->
            val showCityNames = airportsByType.all { (_, airport) -> airport.city != null }
            // showCityNames is decided per direction before this loop. One airport without a city
            // hides the city in every header of that direction, and airports later skipped for
            // lacking a range still count toward that decision.
            airportsByType.forEach { (segmentType, airport) ->
                val routeTimeRange = airport.routeTimeRange ?: return@forEach
                // An airport with no route time range gives no items at all, not even a header or
                // check boxes. The city name is passed only when showCityNames holds.
                add(headerItemBuilder.build(segmentType, airport.city?.name?.takeIf { showCityNames }))
                add(
                    routeTimeSliderItemBuilder.build(
                        histogram = airport.routeTimeHistogram,
                        routeTimeRange = routeTimeRange,
                        departureStringRes = R.string.fdfs_ground_transport_filters_departure_time_caption,
                        arrivalStringRes = R.string.fdfs_ground_transport_filters_arrival_time_caption,
                    )
                )
                // A missing options group or option list adds no check boxes, but the header and
                // slider stay. Each box gets the whole filter set and that option's filtered
                // offers for its offers count caption.
                airport.optionsGroup?.options?.forEach { (option, filteredOffers) ->
                    add(
                        routePointCheckBoxItemBuilder.build(
                            filters = filters,
                            optionName = option.airport.name,
                            secondaryTextCaptionPluralRes = R.plurals.fdfs_avia_filters_offers_count,
                            option = option,
                            optionFilteredOffers = filteredOffers,
                        )
                    )
                }
            }
        }
    }
}
