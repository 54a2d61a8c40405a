/*
 * Defines the select_category_type action event for a toggled car type. The full set of car types
 * goes in under the key its param object supplies, and the toggled type and its flag go under
 * fixed filter_field_alternative keys.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope.userway.event

import ru.torbetra.feed.solution.analytics.common.userway.events.params.TrainCarTypeUserWayParam
import ru.torbetra.feed.solution.analytics.tickets.hope.userway.event.params.TrainTicketsHopeCarTypesUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * mapOf keeps only the last value for a repeated key, so the three keys must stay distinct.
 */
class TrainTicketsHopeCarTypeToggledUserWayEvent(
    isChosen: Boolean,
    carType: TrainCarTypeUserWayParam,
    allCarTypes: TrainTicketsHopeCarTypesUserWayParam
) : AbsUserWayEvent(
    name = "select_category_type",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        allCarTypes.paramValuePair,
        "filter_field_alternative" to carType.paramValue,
        "filter_field_alternative_is_selected" to isChosen.analyticsParam
    )
)
