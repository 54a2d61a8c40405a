/*
 * Carries a string array under the key features, where FeatureUserWayParam holds only one string.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class FeaturesUserWayParam(override val value: AnalyticsParam.StringArray) : UserWayEvent.Param {

    override val key = "features"
}
