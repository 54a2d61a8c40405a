/*
 * Wraps an integer geo id as a user-way event param under the key geo_id.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class GeoIdUserWayParam(override val value: AnalyticsParam.Int) : UserWayEvent.Param {

    override val key = "geo_id"
}
