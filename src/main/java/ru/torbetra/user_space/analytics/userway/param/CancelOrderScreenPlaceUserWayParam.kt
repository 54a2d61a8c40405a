/*
 * Lists the screen places where a cancellation can start, and reports each one under the "block"
 * key with its own lowercase page string.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal enum class CancelOrderScreenPlaceUserWayParam(
    private val page: String,
) : AnalyticEventParamValuePair {

    AUTO_CANCEL(page = "auto_cancel"),
    CONTACT_CENTER_CANCEL(page = "contact_center_cancel"),
    MANAGE_ORDER(page = "manage_order"),
    CHOICE_REASON(page = "choice_reason");

    /**
     * Builds a new pair on each read. For example, MANAGE_ORDER yields "block" to "manage_order".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "block" to AnalyticsParam.String(page.getAnalyticsParam())
}
