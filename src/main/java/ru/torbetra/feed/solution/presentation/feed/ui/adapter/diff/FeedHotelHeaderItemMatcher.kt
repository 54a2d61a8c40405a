/*
 * Singleton predicate returning true only when a feed ListItem is a FeedHotelHeaderItem.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelHeaderItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedHotelHeaderItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedHotelHeaderItemMatcher : (ListItem) -> Boolean {
    /**
     * Checks the runtime type alone, ignoring every field of the item.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedHotelHeaderItem
}
