/*
 * Singleton predicate returning true only for FeedMtpOfferItem instances among feed list items.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedMtpOfferItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedMtpOfferItemMatcher : (ListItem) -> Boolean {
    /**
     * Type-only check, so subclasses of FeedMtpOfferItem also pass.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedMtpOfferItem
}
