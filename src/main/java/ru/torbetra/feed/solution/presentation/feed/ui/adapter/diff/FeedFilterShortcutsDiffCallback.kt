/*
 * Sets up the diff callback for the filter shortcut strip by registering, for each item type, how
 * to tell whether two list items are the same entry and whether their contents match. Each
 * registration pairs a runtime type check with its comparators, and no type supplies change
 * payloads.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.diff.SimpleDiffCallback
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingBarItem
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterButtonItem
import ru.torbetra.feed.solution.presentation.feed.model.item.filter.FeedFilterShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterButtonShortcutItem
import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelFilterModalShortcutItem
import ru.torbetra.foundation.presentation.model.ListItem

class FeedFilterShortcutsDiffCallback : SimpleDiffCallback<ListItem>() {
    init {
        // Any two filter-button items count as the same entry, as do any two loading bars, so for
        // these types only isContentSame decides whether a row is reported as changed.
        addComparison<FeedFilterButtonItem>({ _, _ -> true }, FeedFilterButtonItem::isContentSame)
        addComparison<FeedLoadingBarItem>({ _, _ -> true }, FeedLoadingBarItem::isContentSame)
        addComparison(FeedFilterShortcutItem::isSame, FeedFilterShortcutItem::isContentSame)
        addComparison(
            FeedHotelFilterButtonShortcutItem::isSame,
            FeedHotelFilterButtonShortcutItem::isContentSame
        )
        addComparison(
            FeedHotelFilterModalShortcutItem::isSame,
            FeedHotelFilterModalShortcutItem::isContentSame
        )
    }

    // Registers item and content comparators for items of type T; payloads are not provided
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> addComparison(
        noinline isSame: (T, T) -> Boolean,
        noinline isContentSame: (T, T) -> Boolean
    ) {
        // The check works because T is reified, and it is stored beside each comparator so that
        // the unchecked, erased casts below are paired with items of type T.
        val isOfType: (Any?) -> Boolean = { it is T }
        itemComparators.add(isOfType to (isSame as (ListItem, ListItem) -> Boolean))
        contentComparators.add(isOfType to (isContentSame as (ListItem, ListItem) -> Boolean))
        // Always yields null, so no partial-change payload is produced for these types.
        payloadProviders.add(isOfType to ({ _: T, _: T -> null } as (ListItem, ListItem) -> Any?))
    }
}
