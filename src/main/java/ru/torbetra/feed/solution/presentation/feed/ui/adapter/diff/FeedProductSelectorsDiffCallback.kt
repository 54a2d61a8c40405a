/*
 * Builds the diff callback for the product selector list, where only FeedProductSelectorItem is
 * registered: its feed type decides identity and equals decides content equality, and no change
 * payloads are produced.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.foundation.presentation.model.ListItem

class FeedProductSelectorsDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        addComparison<FeedProductSelectorItem>({ old, new -> old.feedType == new.feedType }, { old, new -> old == new })
    }

    // Registers item and content comparators for items of type T; payloads are not provided
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> addComparison(
        noinline isSame: (T, T) -> Boolean,
        noinline isContentSame: (T, T) -> Boolean
    ) {
        // Because T is reified, this predicate can test the runtime type, and it is paired with
        // comparators whose casts are unchecked due to type erasure.
        val isOfType: (Any?) -> Boolean = { it is T }
        itemComparators.add(isOfType to (isSame as (ListItem, ListItem) -> Boolean))
        contentComparators.add(isOfType to (isContentSame as (ListItem, ListItem) -> Boolean))
        payloadProviders.add(isOfType to ({ _: T, _: T -> null } as (ListItem, ListItem) -> Any?))
    }
}
