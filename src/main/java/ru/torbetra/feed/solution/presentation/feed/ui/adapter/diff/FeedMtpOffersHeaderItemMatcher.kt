/*
 * Singleton predicate returning true only for FeedMtpOffersHeaderItem instances; it holds no
 * state.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMtpOffersHeaderItem
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Проверка на [FeedMtpOffersHeaderItem] по инстансу для
 * сравнения FeedListItem списка фида
 */
object FeedMtpOffersHeaderItemMatcher : (ListItem) -> Boolean {
    /**
     * Only the runtime type is checked, never the header's contents.
     */
    override fun invoke(item: ListItem): Boolean = item is FeedMtpOffersHeaderItem
}
