/*
 * Describes a user-way ACTION event whose fixed name is checkout_offer_tariff_info_click and whose
 * single parameter is the page passed to the constructor.
 */
package ru.torbetra.checkout.analytics.base.userway.event.offer_details

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutTariffInfoClickUserWayEvent(
    page: PageUserWayParam
) : UserWayEvent(
    name = "checkout_offer_tariff_info_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(page)
)
