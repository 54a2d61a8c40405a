/*
 * Describes the user-way action event for confirming the guest selection on the hotel details
 * form, reporting the adult and child counts being submitted.
 */
package ru.torbetra.feed.details.hotels.analytics.search_form.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.AdultCountAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.ChildCountAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class ChangeVoyagersSubmitUserWayEvent(searchParams: HotelDetailsSearchParams) : AbsUserWayEvent(
    name = "hotels_details_change_passengers_accept_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        AdultCountAnalyticEventParamValuePair(searchParams.adults.size).paramValuePair,
        ChildCountAnalyticEventParamValuePair(searchParams.children.size).paramValuePair
    )
)
