/*
 * Builds a special-type user-way analytics event for the amenity list shown on the hotel details
 * page. Its parameters are the page marker, the amenity names and the number of amenities.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.domain.hotel.models.Amenity
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelDetailsAmenitiesLoadedUserWayEvent(val amenities: List<Amenity>) : AbsUserWayEvent(
    name = "hotels_details_amenities_shown",
    type = EventType.UserWay.Type.SPECIAL,
    amenitiesParams(amenities)
) {
    companion object {
        /**
         * The helper sits in the companion so it can run inside the superclass constructor call,
         * before any instance exists. An empty list sends an empty names param and a count of 0,
         * and three amenities send a count of 3.
         */
        private fun amenitiesParams(amenities: List<Amenity>) = mapOf(
            PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
            "cards_names_available" to amenities.map { it.name }
                .analyticsParam,
            "cards_count" to amenities.size.analyticsParam
        )
    }
}
