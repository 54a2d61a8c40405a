/*
 * Builds a fixed user-way action event reporting that a preorder alert was shown; only the product
 * pair varies, while the alert type is always "pre_order" and the error id always
 * "download_failed".
 */
package ru.torbetra.feed.solution.analytics.tickets.preorder.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class TrainTicketsPreorderAlertShownUserWayEvent(
    product: ProductUserWayParam,
) : AbsUserWayEvent(
    name = "train_pre_order_alert_shown",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        product.paramValuePair,
        "alert_type" to "pre_order".analyticsParam,
        "error_id" to "download_failed".analyticsParam,
    ),
)
