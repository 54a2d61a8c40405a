/*
 * Counterpart to TransportFeedNearbyDatesItemMatcher for TransportEmptyFeedNearbyDatesListItem,
 * returning true only for instances of that type.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportEmptyFeedNearbyDatesListItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * @see [TransportFeedNearbyDatesItemMatcher]
 */
object TransportEmptyFeedNearbyDatesItemMatcher : (ListItem) -> Boolean {
    /**
     * Only the runtime type is checked; the item's fields are never read.
     */
    override fun invoke(item: ListItem): Boolean = item is TransportEmptyFeedNearbyDatesListItem
}
