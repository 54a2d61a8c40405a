/*
 * Wraps a string error id as a user-way event param under the key error_id.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class ErrorIdUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {

    override val key = "error_id"
}
