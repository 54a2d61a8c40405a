/*
 * Flattens refund conditions into header and description rows.
 */
package ru.torbetra.bus.wizard.presentation.refundrules.data

import ru.torbetra.bus.wizard.presentation.refundrules.domain.RefundRulesItem
import ru.torbetra.bus_core.api.schedule.RefundConditions

/**
 * Маппер для преобразования списка [RefundConditions] в список [RefundRulesItem]
 */
fun toRefundItems(rules: List<RefundConditions>, refundHeader: String): List<RefundRulesItem> = buildList {
    add(RefundRulesItem.Header(refundHeader))
    // Each condition adds its name as a header only when it is non-empty, then one Description per
    // item. For example, H with [A having 2 items, an unnamed condition having 1] gives Header(H),
    // Header(A), then 3 Descriptions.
    rules.forEach { conditions ->
        conditions.name.takeIf { it.isNotEmpty() }
            ?.let { add(RefundRulesItem.Header(it)) }
        conditions.refundConditionItems.forEach {
            add(RefundRulesItem.Description(it.title, it.subtitle))
        }
    }
}
