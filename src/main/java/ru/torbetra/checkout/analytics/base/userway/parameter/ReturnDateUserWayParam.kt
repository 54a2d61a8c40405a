/*
 * Wraps a long return date as a user-way event parameter; subclasses cannot override its value or
 * key.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class ReturnDateUserWayParam(final override val value: AnalyticsParam.Long) : UserWayEvent.Param {
    final override val key: String = "return_date"
}
