/*
 * Turns the station part of the train filter screen data into list items. For each direction and
 * each segment type within it that has a route time range, it adds a header, a departure/arrival
 * time slider and one checkbox per station option, in that order. Items follow the iteration order
 * of data.stations and of each inner map.
 */
package ru.torbetra.feed.filters.transport.all.presentation.model.builder.train.group

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.filters.R
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportPointFilterGroupHeaderItemBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRoutePointFilterCheckBoxItemBuilder
import ru.torbetra.feed.filters.transport.all.presentation.model.builder.common.TransportRouteTimeSliderItemBuilder
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TrainStationsFilterGroupItemsBuilder @Inject constructor(
    private val headerItemBuilder: TransportPointFilterGroupHeaderItemBuilder,
    private val routeTimeSliderItemBuilder: TransportRouteTimeSliderItemBuilder,
    private val routePointCheckBoxItemBuilder: TransportRoutePointFilterCheckBoxItemBuilder,
) {

    fun build(data: TrainFiltersScreenData): List<ListItem> {
        val stations = data.stations
        return buildList {
            // The outer key is ignored. Only the inner map, keyed by SegmentType, matters, and it
            // is also passed whole to shouldShowCityNames for the header name.
            stations.forEach { (_, stationsByType) ->
                stationsByType.forEach { (segmentType, station) ->
                    if (station.routeTimeRange != null) {
                        // A station whose routeTimeRange is null adds nothing, not even a header
                        // or checkboxes. The header name is null unless every station of the
                        // direction has a city, so the headers in one direction show names for all
                        // stations or for none.
                        add(
                            headerItemBuilder.build(
                                segmentType = segmentType,
                                pointName = station.city?.name.takeIf { stationsByType.shouldShowCityNames() },
                            )
                        )
                        // routeTimeRange is known to be non-null from the check above. The
                        // histogram is passed as it is, nullable or not.
                        add(
                            routeTimeSliderItemBuilder.build(
                                histogram = station.routeTimeHistogram,
                                routeTimeRange = station.routeTimeRange,
                                departureStringRes = R.string.fdfs_ground_transport_filters_departure_time_caption,
                                arrivalStringRes = R.string.fdfs_ground_transport_filters_arrival_time_caption,
                            )
                        )
                        // A null stationOptions map adds no checkboxes, but the header and slider
                        // above are still added.
                        station.stationOptions?.forEach { (option, stationOption) ->
                            add(
                                routePointCheckBoxItemBuilder.build(
                                    filters = data.filters,
                                    optionName = option.station.name,
                                    secondaryTextCaptionPluralRes = R.plurals.fdfs_train_filters_offers_count_caption,
                                    option = option,
                                    optionFilteredOffers = stationOption,
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    // City names are shown only when every station of the direction has a city.
    private fun Map<SegmentType, TrainFiltersScreenData.Station>.shouldShowCityNames(): Boolean {
        // An empty map returns true, but build never calls this on an empty map because forEach
        // would have no entries. For example, a map with two entries where only one has a city
        // gives false, so neither header shows a name.
        return isEmpty() || all { it.value.city != null }
    }
}
