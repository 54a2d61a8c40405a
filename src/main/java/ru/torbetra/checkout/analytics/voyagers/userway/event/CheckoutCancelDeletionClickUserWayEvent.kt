/*
 * Builds the action-type user-way event checkout_cancel_deletion_click, whose only parameter is
 * the page the caller passes in.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutCancelDeletionClickUserWayEvent(
    page: PageUserWayParam,
) : UserWayEvent(
    name = "checkout_cancel_deletion_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        page,
    ),
)
