/*
 * Converts the common-model contacts block type into the user-way enum entry with the same name.
 * Callers get a value whose paramValuePair carries the "block" key.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.user_space.analytics.common.model.AnalyticOrderContactsBlockType

internal fun AnalyticOrderContactsBlockType.asUserWayOrderContactsBlockType(): OrderContactsBlockTypeUserWayParam {
    // This when has no else, so a new AnalyticOrderContactsBlockType entry fails compilation until
    // it gets a branch here. For example, REFUND_INFO maps to REFUND_INFO, which is sent as
    // "refund_info".
    return when (this) {
        AnalyticOrderContactsBlockType.MANAGE_ORDER -> OrderContactsBlockTypeUserWayParam.MANAGE_ORDER
        AnalyticOrderContactsBlockType.TOP_MESSAGE -> OrderContactsBlockTypeUserWayParam.TOP_MESSAGE
        AnalyticOrderContactsBlockType.NEED_HELP -> OrderContactsBlockTypeUserWayParam.NEED_HELP
        AnalyticOrderContactsBlockType.SETTLEMENT_GUARANTEES -> OrderContactsBlockTypeUserWayParam.SETTLEMENT_GUARANTEES
        AnalyticOrderContactsBlockType.CARD_ACTION_BUTTON -> OrderContactsBlockTypeUserWayParam.CARD_ACTION_BUTTON
        AnalyticOrderContactsBlockType.REFUND_INFO -> OrderContactsBlockTypeUserWayParam.REFUND_INFO
    }
}
