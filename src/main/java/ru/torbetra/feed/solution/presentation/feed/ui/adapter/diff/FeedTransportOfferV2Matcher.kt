/*
 * Singleton predicate that is true only for the nested V2 type of FeedTransportOfferItem; any
 * other FeedTransportOfferItem returns false.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedTransportOfferItem.V2] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedTransportOfferV2Matcher : (ListItem) -> Boolean {
    /**
     * Uses an is-check, so subtypes of V2 also match.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedTransportOfferItem.V2
}
