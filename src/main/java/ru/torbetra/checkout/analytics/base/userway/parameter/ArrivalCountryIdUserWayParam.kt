/*
 * Integer analytics parameter reported under the arrival_country_id key as part of user-way
 * events.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class ArrivalCountryIdUserWayParam(
    override val value: AnalyticsParam.Int,
) : UserWayEvent.Param {
    override val key: String = "arrival_country_id"
}
