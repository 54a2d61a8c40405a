/*
 * Describes a user-way ACTION event named checkout_ticket_extra_info_click with the page and an
 * optional feature as parameters; listOfNotNull drops a null feature, so the list then holds only
 * the page.
 */
package ru.torbetra.checkout.analytics.base.userway.event.offer_details

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.FeatureUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutTicketExtraInfoClickUserWayEvent(
    page: PageUserWayParam,
    feature: FeatureUserWayParam?
) : UserWayEvent(
    name = "checkout_ticket_extra_info_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOfNotNull(page, feature)
)
