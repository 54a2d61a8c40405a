/*
 * Describes the user-way action event for opening the guest selector on the hotel details form,
 * reporting the current adult and child counts.
 */
package ru.torbetra.feed.details.hotels.analytics.search_form.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.AdultCountAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.ChildCountAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class ChangeVoyagersRequestUserWayEvent(searchParams: HotelDetailsSearchParams) : AbsUserWayEvent(
    name = "hotels_details_change_passengers_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        AdultCountAnalyticEventParamValuePair(searchParams.adults.size).paramValuePair,
        ChildCountAnalyticEventParamValuePair(searchParams.children.size).paramValuePair
    )
)
