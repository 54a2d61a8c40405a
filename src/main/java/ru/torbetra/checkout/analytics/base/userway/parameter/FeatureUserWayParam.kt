/*
 * Wraps a single string feature as a user-way event param under the key feature.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class FeatureUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {

    override val key = "feature"
}
