/*
 * Holds a string under the key element_name; the class is open, so subclasses can preset the
 * value.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

open class ElementNameUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Param {

    override val key = "element_name"
}
