/*
 * Defines the singleton ACTION user-way event "checkout_order_info_close_click". Its only
 * parameter is the success-page marker, so every send of it carries the same data.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal object CheckoutOrderInfoCloseClickUserWayEvent :
    UserWayEvent(
        name = "checkout_order_info_close_click",
        type = EventType.UserWay.Type.ACTION,
        customParams = listOf(
            PageUserWayParam.SUCCESS
        )
    )
