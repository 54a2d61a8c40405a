/*
 * Wraps a list of seat numbers, as one string-array analytics value, into a single user-way event
 * parameter.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class SeatNumberListUserWayParam(override val value: AnalyticsParam.StringArray) : UserWayEvent.Param {
    override val key: String = "seat_number_list"
}
