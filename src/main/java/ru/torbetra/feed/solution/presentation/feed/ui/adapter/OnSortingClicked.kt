/*
 * Wraps FeedViewModel.onSortingClicked as a function of a header item. It passes the clicked
 * header unchanged, one call per invoke, and keeps no state.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.FeedOffersHeaderItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnSortingClicked(
    private val viewModel: FeedViewModel
) : (FeedOffersHeaderItem) -> Unit {

    override fun invoke(item: FeedOffersHeaderItem) {
        viewModel.onSortingClicked(item)
    }
}
