/*
 * Wraps a caller-supplied analytics string as a user-way event parameter reported under the fixed
 * key element_name.
 */
package ru.torbetra.wallet.solution.analytics.base.user_way.parameter

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayEvent

@JvmInline
value class ElementNameUserWayParam(override val value: AnalyticsParam.String) : UserWayEvent.Parameter {

    override val key: String
        get() = "element_name"
}
