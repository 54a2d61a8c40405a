/*
 * Describes a user-way event of SPECIAL rather than ACTION type, named checkout_ticket_info_shown.
 * Features are optional: when null, listOfNotNull leaves the page as the only parameter.
 */
package ru.torbetra.checkout.analytics.base.userway.event.offer_details

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.FeaturesUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutTicketInfoShownUserWayEvent(
    page: PageUserWayParam,
    features: FeaturesUserWayParam?
) : UserWayEvent(
    name = "checkout_ticket_info_shown",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOfNotNull(page, features)
)
