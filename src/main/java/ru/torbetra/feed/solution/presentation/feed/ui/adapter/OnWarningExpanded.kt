/*
 * Forwards a warning item to onWarningExpanded. It has the same shape as the displayed-warning
 * handler but reports expansion instead.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnWarningExpanded(
    private val viewModel: FeedViewModel
) : (FeedWarningItem) -> Unit {

    override fun invoke(item: FeedWarningItem) {
        viewModel.onWarningExpanded(item)
    }
}
