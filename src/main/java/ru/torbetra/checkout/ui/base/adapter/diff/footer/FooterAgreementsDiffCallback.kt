/*
 * Adds rules for FooterAgreementItem entries to SimpleDiffCallback. Items with the same
 * analyticName count as the same entry, equals decides whether their contents changed, and a
 * change always yields the payload true.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.checkout.ui.base.model.item.footer.FooterAgreementItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

/**
 * The unchecked casts hold because each rule is paired with the isFooterAgreement predicate.
 */
@Suppress("UNCHECKED_CAST")
class FooterAgreementsDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        val isFooterAgreement: (ListItem) -> Boolean = { item -> item is FooterAgreementItem }
        // Example: two agreements with the same analyticName but different texts are the same item
        // with changed contents.
        val itemComparator: (FooterAgreementItem, FooterAgreementItem) -> Boolean =
            { oldItem, newItem -> oldItem.analyticName == newItem.analyticName }
        val contentComparator: (FooterAgreementItem, Any?) -> Boolean = FooterAgreementItem::equals
        // The arguments are ignored; any changed agreement gets the same payload.
        val payloadProvider: (ListItem, ListItem) -> Any? = { _, _ -> true }

        // The comparators are only applied to items matching isFooterAgreement
        itemComparators.add(isFooterAgreement to (itemComparator as (ListItem, ListItem) -> Boolean))
        contentComparators.add(isFooterAgreement to (contentComparator as (ListItem, ListItem) -> Boolean))
        payloadProviders.add(isFooterAgreement to payloadProvider)
    }
}
