/*
 * Long analytics value reported under the check_in_time key as a user-way event parameter.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class CheckInTimeUserWayParam(
    override val value: AnalyticsParam.Long,
) : UserWayEvent.Param {
    override val key: String = "check_in_time"
}
