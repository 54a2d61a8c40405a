/*
 * Wraps an integer offers count as a user-way event param under the key offers_count.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class OffersCountUserWayParam(override val value: AnalyticsParam.Int) : UserWayEvent.Param {

    override val key = "offers_count"
}
