/*
 * Picks the passenger-count text for the bus price block by choosing one of five string resources
 * according to the total number of passengers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.bus

import javax.inject.Inject
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.totalCount
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedBusPlacesCountTextBuilderV2 @Inject constructor() {

    fun build(passengersCount: NonEmptyMap<PassengerType, Int>): TextUiModel {
        return TextResource(
            when (passengersCount.totalCount) {
                1 -> R.string.fdsn_feed_bus_v2_price_info_1_passenger
                2 -> R.string.fdsn_feed_bus_v2_price_info_2_passenger
                3 -> R.string.fdsn_feed_bus_v2_price_info_3_passenger
                4 -> R.string.fdsn_feed_bus_v2_price_info_4_passenger
                else -> R.string.fdsn_feed_bus_v2_price_info_many_passenger
            },
        )
    }
}
