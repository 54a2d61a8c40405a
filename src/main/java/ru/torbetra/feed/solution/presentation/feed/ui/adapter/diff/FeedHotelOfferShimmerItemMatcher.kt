/*
 * Singleton predicate telling whether a feed ListItem is a FeedHotelOfferShimmerItem; it holds no
 * state, so one instance serves every call.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.hotels.FeedHotelOfferShimmerItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedHotelOfferShimmerItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedHotelOfferShimmerItemMatcher : (ListItem) -> Boolean {
    /**
     * Matches by runtime type alone, never by field values.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedHotelOfferShimmerItem
}
