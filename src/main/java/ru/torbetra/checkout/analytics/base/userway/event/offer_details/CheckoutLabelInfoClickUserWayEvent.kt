/*
 * Describes a user-way ACTION event named checkout_label_info_click whose parameters are the page
 * followed by the block, in that order, both always present since neither is nullable.
 */
package ru.torbetra.checkout.analytics.base.userway.event.offer_details

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutLabelInfoClickUserWayEvent(
    page: PageUserWayParam,
    block: BlockUserWayParam
) : UserWayEvent(
    name = "checkout_label_info_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(page, block)
)
