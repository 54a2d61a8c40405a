/*
 * Enumerates the six contact block types that order analytics events can report.
 */
package ru.torbetra.user_space.analytics.common.model

enum class AnalyticOrderContactsBlockType {
    MANAGE_ORDER,
    TOP_MESSAGE,
    NEED_HELP,
    SETTLEMENT_GUARANTEES,
    CARD_ACTION_BUTTON,
    REFUND_INFO
}
