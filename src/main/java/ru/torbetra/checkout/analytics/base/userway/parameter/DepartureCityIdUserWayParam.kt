/*
 * Wraps an integer departure city id as a user-way event param under the key departure_city_id.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class DepartureCityIdUserWayParam(override val value: AnalyticsParam.Int) : UserWayEvent.Param {

    override val key = "departure_city_id"
}
