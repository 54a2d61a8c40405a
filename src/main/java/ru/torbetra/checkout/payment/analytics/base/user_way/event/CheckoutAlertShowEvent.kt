/*
 * Defines a fixed user-way page event for showing an alert, which always carries the same three
 * string parameters.
 */
package ru.torbetra.checkout.payment.analytics.base.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.param.AlertTypeWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BlockUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.ErrorIdUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Its params map resolves to error_id=something_wrong, alert_type=info_alert and
 * block=fast_payment, and the tracker merges these over its base parameters.
 */
object CheckoutAlertShowEvent : UserWayEvent(
    eventName = "checkout_alert_show",
    eventType = EventType.UserWay.Type.PAGE,
    eventParams = listOf(
        ErrorIdUserWayParam(
            value = "something_wrong".analyticsParam,
        ),
        AlertTypeWayParam(
            value = "info_alert".analyticsParam,
        ),
        BlockUserWayParam(
            value = "fast_payment".analyticsParam,
        ),
    ),
)
