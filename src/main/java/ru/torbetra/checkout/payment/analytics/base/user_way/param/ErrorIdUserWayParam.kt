/*
 * Pairs a caller-given string analytics value with the fixed error_id key for user-way events.
 */
package ru.torbetra.checkout.payment.analytics.base.user_way.param

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class ErrorIdUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {
    override val key: String = "error_id"
}
