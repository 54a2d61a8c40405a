/*
 * Describes a user-way ACTION event named checkout_offer_info_click carrying two parameters, page
 * then checkbox alternative; both are required, so the list always has exactly two entries.
 */
package ru.torbetra.checkout.analytics.base.userway.event.offer_details

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckboxAlternativeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutOfferInfoClickUserWayEvent(
    page: PageUserWayParam,
    checkboxAlternative: CheckboxAlternativeUserWayParam
) : UserWayEvent(
    name = "checkout_offer_info_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(page, checkboxAlternative)
)
