/*
 * Analytics parameter that carries a string-array value under the fixed additional_service key as
 * a user-way event parameter.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal class AdditionalServiceUserWayParam(
    override val value: AnalyticsParam.StringArray,
) : UserWayEvent.Param {
    override val key: String = "additional_service"
}
