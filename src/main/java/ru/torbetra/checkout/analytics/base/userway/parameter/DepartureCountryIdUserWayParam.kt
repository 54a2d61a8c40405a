/*
 * Wraps an integer departure country id as a user-way event param under the key
 * departure_country_id.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class DepartureCountryIdUserWayParam(override val value: AnalyticsParam.Int) : UserWayEvent.Param {

    override val key = "departure_country_id"
}
