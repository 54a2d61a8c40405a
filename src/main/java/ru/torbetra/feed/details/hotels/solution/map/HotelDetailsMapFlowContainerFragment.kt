/*
 * Hosts the map flow. It passes the base container three things: a factory that creates a fresh
 * component and its flow, the map navigation graph, and the start screen's arguments.
 * toStartFragmentConfig builds those arguments by converting the parcelable config into the
 * screen's own location and analytics types.
 */
package ru.torbetra.feed.details.hotels.solution.map

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.domain.hotel.models.Location
import ru.torbetra.feed.details.hotels.presentation.map.HotelDetailsMapScreenConfig
import ru.torbetra.feed.details.hotels.presentation.map.ui.HotelDetailsMapFragment
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.solution.Solution

class HotelDetailsMapFlowContainerFragment(
    dependencies: HotelDetailsMapFlowDependencies,
    config: HotelDetailsMapFlowConfig
) : Solution.FlowContainerFragment<Nothing, HotelDetailsMapFlowOutput>(
    flowFactory = Solution.FlowFactory({ HotelDetailsMapFlowComponent.create(dependencies).getFlow() }),
    graphId = R.navigation.fddh_hotel_details_map_nav_graph,
    initialArgs = HotelDetailsMapFragment.createArgs(config.toStartFragmentConfig())
)

private fun HotelDetailsMapFlowConfig.toStartFragmentConfig(): HotelDetailsMapScreenConfig =
    HotelDetailsMapScreenConfig(
        hotelGeoId = hotelGeoId,
        hotelLocation = Location(
            longitude = hotelLocation.longitude,
            latitude = hotelLocation.latitude
        ),
        source = PageAnalyticValue.external(sourceScreenId)
    )
