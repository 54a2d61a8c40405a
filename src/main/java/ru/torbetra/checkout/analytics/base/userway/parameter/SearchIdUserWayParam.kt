/*
 * Wraps a string search id as a user-way event parameter under the key search_id.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class SearchIdUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {
    override val key: String = "search_id"
}
