/*
 * Holds a string under the key event_source; the class is open, so subclasses can fix a particular
 * source value.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class EventSourceUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {

    override val key = "event_source"
}
