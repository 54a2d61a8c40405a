package ru.torbetra.checkout.analytics.feature.submitted_user_data.user_way.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataBlockUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * One action-type user-way event whose params list always holds the page first and the block
 * second. Passenger and buyer edits share this single name and are told apart only by the block.
 */
internal class CheckoutChangePassengerInfoClickUserWayEvent(
    page: PageUserWayParam,
    block: UserDataBlockUserWayParam,
) : UserWayEvent(
    name = "checkout_change_passenger_info_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(page, block)
)
