/*
 * Row types for the refund rules list: a lone header, or a titled description.
 */
package ru.torbetra.bus.wizard.presentation.refundrules.domain

sealed class RefundRulesItem {
    data class Header(val header: String) : RefundRulesItem()

    data class Description(
        val header: String,
        val description: String
    ) : RefundRulesItem()
}
