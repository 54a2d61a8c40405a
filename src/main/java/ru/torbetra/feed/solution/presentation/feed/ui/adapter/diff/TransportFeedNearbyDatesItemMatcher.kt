/*
 * Singleton predicate that is true only for TransportFeedNearbyDatesListItem instances, picking
 * out that item kind among feed items when lists are compared.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDatesListItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [TransportFeedNearbyDatesListItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object TransportFeedNearbyDatesItemMatcher : (ListItem) -> Boolean {
    /**
     * Matches by runtime type only, so two such items with different data both pass.
     */
    override fun invoke(item: ListItem): Boolean = item is TransportFeedNearbyDatesListItem
}
