/*
 * Defines the singleton ACTION user-way event "checkout_order_info_disclose_click", which pairs
 * with the close event. Its only parameter is the success-page marker, so every instance is
 * identical.
 */
package ru.torbetra.checkout.analytics.payment_success.userway.events

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal object CheckoutOrderInfoDiscloseClickUserWayEvent :
    UserWayEvent(
        name = "checkout_order_info_disclose_click",
        type = EventType.UserWay.Type.ACTION,
        customParams = listOf(
            PageUserWayParam.SUCCESS
        )
    )
