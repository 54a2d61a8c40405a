/*
 * Describes a user-way ACTION event named checkout_payment_info_click; its parameter list holds
 * just the page given to the constructor.
 */
package ru.torbetra.checkout.analytics.base.userway.event.offer_details

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutPaymentInfoClickUserWayEvent(
    page: PageUserWayParam
) : UserWayEvent(
    name = "checkout_payment_info_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(page)
)
