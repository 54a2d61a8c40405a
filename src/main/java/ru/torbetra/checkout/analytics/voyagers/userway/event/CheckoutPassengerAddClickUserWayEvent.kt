/*
 * Builds the action event checkout_passenger_add_click with two parameters, page then block, both
 * supplied by the caller.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AddVoyagerBlockUserParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Both arguments are non-null and go through listOf, so the event always carries exactly these two
 * parameters in this order.
 */
internal class CheckoutPassengerAddClickUserWayEvent(
    page: PageUserWayParam,
    block: AddVoyagerBlockUserParam
) : UserWayEvent(
    name = "checkout_passenger_add_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page,
        block
    )
)
