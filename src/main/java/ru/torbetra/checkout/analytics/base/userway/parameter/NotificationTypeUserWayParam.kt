/*
 * Wraps a string notification type as a user-way event param under the key notification_type.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class NotificationTypeUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {

    override val key = "notification_type"
}
