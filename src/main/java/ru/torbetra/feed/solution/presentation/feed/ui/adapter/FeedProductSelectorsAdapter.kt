/*
 * Shows product selectors through a diff-based delegation adapter: one delegate binds ordinary
 * selectors, another the all-products selector, each with its own click listener.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.foundation.presentation.ui.recyclerview.adapter.DiffDelegationAdapter
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedAllProductsSelectorItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.delegates.feedProductSelectorItemDelegate
import ru.torbetra.feed.solution.presentation.feed.ui.adapter.diff.FeedProductSelectorsDiffCallback

class FeedProductSelectorsAdapter(
        clickListener: (FeedProductSelectorItem) -> Unit,
        allClickListener: (FeedProductSelectorItem) -> Unit,
) : DiffDelegationAdapter(
        arrayOf(
                feedProductSelectorItemDelegate(clickListener),
                feedAllProductsSelectorItemDelegate(allClickListener),
        ),
        FeedProductSelectorsDiffCallback(),
) {

    init {
        // Set once at construction, before any binding, so every row is keyed by the id that
        // getItemId returns.
        setHasStableIds(true)
    }

    // Stable id comes from the feed type; -1 when the position holds no selector item.
    override fun getItemId(position: Int): Long {
        // For example, an index past the end gives null from getOrNull and so -1, while selectors
        // with equal feedType get the same id.
        return (items.getOrNull(position) as? FeedProductSelectorItem)?.feedType?.hashCode()?.toLong() ?: -1L
    }
}
