/*
 * Builds the user-way action event for a reload click on the preorder screen, sending the product
 * pair plus a fixed "train" product value; if both pairs share a key, mapOf keeps the later one.
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TrainTicketsPreorderReloadClickUserWayEvent(
    product: ProductUserWayParam,
) : AbsUserWayEvent(
    name = "train_pre_order_reload_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        "product" to "train".analyticsParam,
    ),
)
