/*
 * Singleton predicate that is true only for FeedHotelTextWithImageItem instances among feed list
 * items.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelTextWithImageItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedHotelTextWithImageItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedHotelTextWithImageItemMatcher : (ListItem) -> Boolean {
    /**
     * Type check only; subclasses match too and item contents are never compared.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedHotelTextWithImageItem
}
