/*
 * Departure date param: a Long value under the fixed key departure_date.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * The internal constructor limits creation and subclassing to this module, and subclasses cannot
 * override the final key and value.
 */
open class DepartureDateUserWayParam internal constructor(final override val value: AnalyticsParam.Long) : UserWayEvent.Param {

    final override val key = "departure_date"
}
