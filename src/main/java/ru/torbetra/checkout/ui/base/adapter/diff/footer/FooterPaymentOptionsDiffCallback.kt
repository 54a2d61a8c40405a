/*
 * Adds rules for FooterPaymentOptionItem entries to SimpleDiffCallback. Options of the same type
 * count as the same entry, equals decides whether their contents changed, and a change always
 * yields the payload true.
 */
package ru.torbetra.checkout.ui.base.adapter.diff.footer

import ru.torbetra.checkout.ui.base.model.item.footer.FooterPaymentOptionItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

/**
 * The unchecked casts hold because each rule is paired with the isFooterPaymentOption predicate.
 */
@Suppress("UNCHECKED_CAST")
class FooterPaymentOptionsDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        val isFooterPaymentOption: (ListItem) -> Boolean = { item -> item is FooterPaymentOptionItem }
        // Example: two options with the same type but different fields are the same item with
        // changed contents.
        val itemComparator: (FooterPaymentOptionItem, FooterPaymentOptionItem) -> Boolean =
            { oldItem, newItem -> oldItem.type == newItem.type }
        val contentComparator: (FooterPaymentOptionItem, Any?) -> Boolean = FooterPaymentOptionItem::equals
        // The arguments are ignored; any changed payment option gets the same payload.
        val payloadProvider: (ListItem, ListItem) -> Any? = { _, _ -> true }

        // The comparators are only applied to items matching isFooterPaymentOption
        itemComparators.add(isFooterPaymentOption to (itemComparator as (ListItem, ListItem) -> Boolean))
        contentComparators.add(isFooterPaymentOption to (contentComparator as (ListItem, ListItem) -> Boolean))
        payloadProviders.add(isFooterPaymentOption to payloadProvider)
    }
}
