/*
 * Defines the ACTION-type train_price_detail_click event, whose map always holds exactly one
 * entry, taken from the checkbox-alternative parameter.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.CheckboxAlternativeUserWayParam

/**
 * The parameter is non-null, so the map is never empty.
 */
class PriceDetailClickUserWayEvent(
    checkboxAlternativeUserWayParam: CheckboxAlternativeUserWayParam
) : AbsUserWayEvent(
    name = "train_price_detail_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        checkboxAlternativeUserWayParam.paramValuePair
    )
)
