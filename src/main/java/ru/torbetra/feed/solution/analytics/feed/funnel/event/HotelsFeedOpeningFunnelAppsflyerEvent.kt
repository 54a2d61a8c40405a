/*
 * Builds the APPSFLYER "HotelsOffers.Show" event from the route, the dates and the party size,
 * turning every argument into a flat string parameter.
 */
package ru.torbetra.feed.solution.analytics.feed.funnel.event

import ru.torbetra.feed.solution.analytics.feed.funnel.event.params.RouteTypeFunnelParam
import ru.torbetra.feed.solution.foundation.analytics.funnel.event.AbsFunnelEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelsFeedOpeningFunnelAppsflyerEvent(
    fromCity: String,
    fromGeoCodes: Map<String, String?>?,
    toCity: String,
    toGeoCodes: Map<String, String?>,
    transport: String,
    tripType: RouteTypeFunnelParam,
    daysFromToday: Int,
    daysFromDateForward: Int?,
    passengersCount: Int,
    adultCount: Int,
    children: String,
) : AbsFunnelEvent(
    name = "HotelsOffers.Show",
    params = mapOf(
        "from" to fromCity,
        "fromCode" to fromGeoCodes.toString(),
        "to" to toCity,
        "toCode" to toGeoCodes.toString(),
        "transport" to transport,
        "tripType" to tripType.paramValue,
        "daysFromToday" to daysFromToday.toString(),
        "daysFromDateForward" to daysFromDateForward.toString(),
        "passengersCount" to passengersCount.toString(),
        "adultCount" to adultCount.toString(),
        "children" to children
    ),
    type = EventType.Funnel.Type.APPSFLYER
)
