/*
 * Base class for arrival date parameters. Subclasses supply a long value, and the final key and
 * value keep arrival_date fixed for all of them.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal open class ArrivalDateUserWayParam protected constructor(
    final override val value: AnalyticsParam.Long,
) : UserWayEvent.Param {

    final override val key: String = "arrival_date"
}
