/*
 * Lists six order contact block kinds, each sent under the "block" key as its lowercase string.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal enum class OrderContactsBlockTypeUserWayParam(
    private val type: String,
) : AnalyticEventParamValuePair {

    /**
     * MANAGE_ORDER sends "manage_order" under "block", the same key and value as
     * CancelOrderScreenPlaceUserWayParam.MANAGE_ORDER, so the two cannot be told apart in the
     * output.
     */
    MANAGE_ORDER(type = "manage_order"),
    TOP_MESSAGE(type = "top_message"),
    NEED_HELP(type = "need_help"),
    SETTLEMENT_GUARANTEES(type = "settlement_guarantees"),
    CARD_ACTION_BUTTON(type = "card_action_button"),
    REFUND_INFO(type = "refund_info");

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "block" to AnalyticsParam.String(type.getAnalyticsParam())
}
