/*
 * Reports that a warning item was shown by passing that item to the view model. The class itself
 * keeps no state.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedWarningItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnWarningDisplayed(
    private val viewModel: FeedViewModel
) : (FeedWarningItem) -> Unit {

    override fun invoke(item: FeedWarningItem) {
        viewModel.onWarningDisplayed(item)
    }
}
