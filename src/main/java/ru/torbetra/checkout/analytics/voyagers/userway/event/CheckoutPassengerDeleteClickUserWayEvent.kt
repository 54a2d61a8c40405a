/*
 * Builds the action event checkout_passenger_delete_click, whose single parameter is the page
 * supplied by the caller.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutPassengerDeleteClickUserWayEvent(
    page: PageUserWayParam,
) : UserWayEvent(
    name = "checkout_passenger_delete_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page,
    ),
)
