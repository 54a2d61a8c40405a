/*
 * String-array analytics parameter that lists carrier ids under the carrier_ids_list key for
 * user-way events.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class CarrierIdsListUserWayParam(
    override val value: AnalyticsParam.StringArray,
) : UserWayEvent.Param {
    override val key: String = "carrier_ids_list"
}
