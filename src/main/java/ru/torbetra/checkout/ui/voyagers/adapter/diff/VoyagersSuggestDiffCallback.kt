/*
 * Teaches a generic list diff callback how to compare simple and voyager suggestion items. Each
 * item type gets a type-check predicate paired with an item, content and payload function. These
 * pairs are added to inherited lists during construction, so they are in place before any
 * comparison runs.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.diff

import ru.torbetra.checkout.ui.feature.suggest.model.item.SuggestItem
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback

/**
 * The casts are needed because each lambda is written for a concrete subtype. They hold only while
 * a function is invoked for items its paired predicate accepted; otherwise the parameter cast
 * throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class VoyagersSuggestDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        // Simple suggestions: same item when titles match, same content when equal, payload always true
        val isSimple: (ListItem) -> Boolean = { item -> item is SuggestItem.Simple }
        itemComparators.add(
            isSimple to ({ oldItem: SuggestItem.Simple, newItem: SuggestItem.Simple ->
                oldItem.title == newItem.title
            } as (ListItem, ListItem) -> Boolean)
        )
        contentComparators.add(isSimple to (SuggestItem.Simple::equals as (ListItem, ListItem) -> Boolean))
        payloadProviders.add(isSimple to { _: ListItem, _: ListItem -> true })

        // Voyager suggestions: same item when titles match, same content when equal, payload always true
        val isVoyager: (ListItem) -> Boolean = { item -> item is SuggestItem.Voyager }
        // Added after the simple entries, so each list holds its pairs in simple-then-voyager
        // order.
        itemComparators.add(
            isVoyager to ({ oldItem: SuggestItem.Voyager, newItem: SuggestItem.Voyager ->
                oldItem.title == newItem.title
            } as (ListItem, ListItem) -> Boolean)
        )
        contentComparators.add(isVoyager to (SuggestItem.Voyager::equals as (ListItem, ListItem) -> Boolean))
        payloadProviders.add(isVoyager to { _: ListItem, _: ListItem -> true })
    }
}
