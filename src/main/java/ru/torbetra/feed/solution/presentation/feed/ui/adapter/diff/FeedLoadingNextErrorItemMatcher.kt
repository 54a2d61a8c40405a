/*
 * Singleton predicate telling whether a feed ListItem is a FeedLoadingNextErrorItem, usable
 * wherever a (ListItem) -> Boolean is expected.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedLoadingNextErrorItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedLoadingNextErrorItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedLoadingNextErrorItemMatcher : (ListItem) -> Boolean {
    /**
     * Type check only, so subclasses also match and the item's fields are never read.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedLoadingNextErrorItem
}
