/*
 * Adapts FeedCollapsingToolbar.setProductSelectors into a suspend function value, so a suspending
 * caller can hand a list of selector items straight to the toolbar.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedProductSelectorItem
import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedCollapsingToolbar

internal class FeedCollapsingToolbarSetProductSelectors(
    private val receiver: FeedCollapsingToolbar
) : suspend (List<FeedProductSelectorItem>) -> Unit {

    override suspend fun invoke(items: List<FeedProductSelectorItem>) {
        receiver.setProductSelectors(items)
    }
}
