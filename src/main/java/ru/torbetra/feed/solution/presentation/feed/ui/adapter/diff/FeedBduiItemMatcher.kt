/*
 * Singleton predicate that is true only when a feed ListItem is a FeedBduiListItem.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.bdui.FeedBduiListItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedBduiListItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedBduiItemMatcher : (ListItem) -> Boolean {
    /**
     * Checks the runtime type alone and ignores the item's contents.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedBduiListItem
}
