/*
 * Wraps a string route type as a user-way event parameter; subclasses cannot override its value or
 * key.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class RouteTypeUserWayParam(final override val value: AnalyticsParam.String) : UserWayEvent.Param {
    final override val key: String = "route_type"
}
