/*
 * Turns bus filter screen data into a flat list of filter rows, one group per direction and
 * segment type (departure or arrival). For each group it asks the injected builders for a header,
 * a route-time slider and one check box per station option. When more stations exist, it then
 * appends an expansion button. Rows follow the iteration order of the stations maps.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.bus.group

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.common.presentation.model.items.FilterOptionsExpansionItem
import ru.torbetra.feed.filters.transport.all.domain.models.BusFiltersScreenData
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportPointFilterGroupHeaderItemBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRouteTimeSliderItemBuilder
import ru.torbetra.feed.filters.transport.common.presentation.model.items.TransportFilterExpansionItemAction
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusStationsFilterGroupItemsBuilder @Inject constructor(
    private val headerItemBuilder: TransportPointFilterGroupHeaderItemBuilder,
    private val routeTimeSliderItemBuilder: TransportRouteTimeSliderItemBuilder,
    private val routePointCheckBoxItemBuilder: TransportRoutePointFilterCheckBoxItemBuilder
) {

    /**
     * A group whose routeTimeRange is null is skipped entirely, so its header and station check
     * boxes are also left out. For example, a DEPARTURE group with a range, two options and
     * hasMore false gives header, slider and two check boxes.
     */
    fun build(data: BusFiltersScreenData): List<ListItem> = buildList {
        data.stations.forEach { (direction, directionStationFilterGroups) ->
            directionStationFilterGroups.forEach { (segmentType, filterGroup) ->
                if (filterGroup.routeTimeRange != null) {
                    // The city name goes into the header only when every segment group of this
                    // direction has a city. If any group lacks one, all headers of that direction
                    // get the generic title.
                    val showCityNames =
                        filterGroup.city?.name?.takeIf { directionStationFilterGroups.shouldShowCityNames() }
                    add(
                        headerItemBuilder.build(segmentType, showCityNames)
                    )
                    // The null check above lets the range be passed as non-null. The slider picks
                    // its caption from the range's own segment type.
                    add(

                        routeTimeSliderItemBuilder.build(
                            histogram = filterGroup.routeTimeHistogram,
                            routeTimeRange = filterGroup.routeTimeRange,
                            departureStringRes = R.string.fdfs_ground_transport_filters_departure_time_caption,
                            arrivalStringRes = R.string.fdfs_ground_transport_filters_arrival_time_caption
                        )
                    )
                    // A missing optionsGroup leaves only the header and slider for this segment.
                    filterGroup.optionsGroup?.let { optionsGroup ->
                        optionsGroup.options.forEach { (option, filteredOffers) ->
                            add(
                                routePointCheckBoxItemBuilder.build(
                                    filters = data.filters,
                                    optionName = option.station.name,
                                    secondaryTextCaptionPluralRes = R.plurals.fdfs_bus_filters_offers_count_caption,
                                    option = option,
                                    optionFilteredOffers = filteredOffers
                                )
                            )
                        }
                        // The button's caption depends on the segment. Its action carries
                        // direction and segment type, which identifies the group whose stations
                        // are meant.
                        if (optionsGroup.hasMore) {
                            add(
                                FilterOptionsExpansionItem(
                                    title = TextResource(
                                        when (segmentType) {
                                            SegmentType.DEPARTURE -> R.string.fdfs_bus_filters_all_departure_stations_button
                                            SegmentType.ARRIVAL -> R.string.fdfs_bus_filters_all_arrival_stations_button
                                        }
                                    ),
                                    action = TransportFilterExpansionItemAction.Bus.ShowStations(
                                        routeDirection = direction,
                                        segmentType = segmentType
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This is also true for an empty map, since all returns true when there are no entries.
     */
    private fun Map<SegmentType, BusFiltersScreenData.Station>.shouldShowCityNames() =
        all { (_, stationFilterGroup) -> stationFilterGroup.city != null }
}
