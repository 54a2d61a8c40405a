/*
 * Forwards a sorting tap on the minimalistic header with a button to its own view model handler.
 * This handler is separate from the one used for the regular offers header.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedMinimalisticWithButtonOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnSortingClickedOnMinimalWithButton(
    private val viewModel: FeedViewModel
) : (FeedMinimalisticWithButtonOffersHeaderItem) -> Unit {

    override fun invoke(item: FeedMinimalisticWithButtonOffersHeaderItem) {
        viewModel.onSortingClickedOnMinimalWithButton(item)
    }
}
