/*
 * Pairs a caller-given string analytics value with the fixed block key for user-way events.
 */
package ru.torbetra.checkout.payment.analytics.base.user_way.param

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class BlockUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {
    override val key: String = "block"
}
