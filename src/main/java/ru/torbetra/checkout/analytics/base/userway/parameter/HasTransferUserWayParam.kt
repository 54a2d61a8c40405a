/*
 * Wraps a boolean transfer flag as a user-way event param under the key has_transfers.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class HasTransferUserWayParam(override val value: AnalyticsParam.Boolean) : UserWayEvent.Param {

    override val key = "has_transfers"
}
