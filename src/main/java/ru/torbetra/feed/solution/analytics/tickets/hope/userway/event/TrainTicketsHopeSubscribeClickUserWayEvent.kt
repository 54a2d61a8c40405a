/*
 * Defines the subscribe_hope_click action event with the full subscription request: seat type,
 * chosen car types, passenger count and departure date. The params are collected as nullable pairs
 * and copied into an ordered map, so an optional param can be dropped without a separate builder.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event

import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params.TrainTicketsHopeCarTypesUserWayParam
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params.TrainTicketsHopeSeatTypeUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TrainTicketsHopeSubscribeClickUserWayEvent(
    departureDate: LocalDateAnalyticEventParam,
    passengersCount: Int,
    seatType: TrainTicketsHopeSeatTypeUserWayParam?,
    chosenCarTypes: TrainTicketsHopeCarTypesUserWayParam
) : AbsUserWayEvent(
    name = "subscribe_hope_click",
    type = EventType.UserWay.Type.ACTION,
    params = arrayOf<Pair<String, AnalyticsParam>?>(
        seatType?.paramValuePair,
        chosenCarTypes.paramValuePair,
        "passenger_count" to passengersCount.analyticsParam,
        "departure_date" to departureDate.paramValue,
    ).let { pairs ->
        // Absent params, such as an unchosen seat type, are left out
        val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
        /**
         * Example: with seatType null and passengersCount 2, the map ends with three entries in
         * this order: the car types pair, passenger_count and departure_date. LinkedHashMap keeps
         * insertion order, so the array's order sets the order of the params.
         */
        for (pair in pairs) {
            if (pair != null) {
                map.put(pair)
            }
        }
        map
    }
)
