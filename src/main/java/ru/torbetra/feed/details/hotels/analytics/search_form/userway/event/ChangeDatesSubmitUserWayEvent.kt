/*
 * Describes the user-way action event for a click on the dates block of the hotel details search
 * form, built from the search parameters at that moment.
 */
package ru.torbetra.feed.details.hotels.analytics.search_form.userway.event

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class ChangeDatesSubmitUserWayEvent(searchParams: HotelDetailsSearchParams) : AbsUserWayEvent(
    name = "hotels_details_dates_block_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf("departure_date" to LocalDateAnalyticEventParam(searchParams.checkInDate)
        .paramValue,
        "return_date" to LocalDateAnalyticEventParam(searchParams.checkOutDate)
            .paramValue
    )
)
