/*
 * Describes a user-way ACTION event with the fixed name checkout_hotel_address_copy_click; the
 * supplied page becomes its single parameter, so instances differ only by page.
 */
package ru.torbetra.checkout.analytics.base.userway.event.offer_details

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutHotelAddressCopyClickUserWayEvent(
    page: PageUserWayParam
) : UserWayEvent(
    name = "checkout_hotel_address_copy_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(page)
)
