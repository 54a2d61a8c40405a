/*
 * Base class for block parameters. Subclasses pass only a string value, and the final key fixes
 * block for every subtype, such as the voyager and seat blocks.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

internal open class BlockUserWayParam(
    final override val value: AnalyticsParam.String,
) : UserWayEvent.Param {
    final override val key: String = "block"
}
