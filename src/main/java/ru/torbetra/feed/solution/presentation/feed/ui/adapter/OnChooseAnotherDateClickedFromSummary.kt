/*
 * Turns a summary error item into a FeedViewModel call. Because it implements a Kotlin function
 * type, it can be passed wherever a function of that error item is expected.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnChooseAnotherDateClickedFromSummary(
    private val viewModel: FeedViewModel
) : (FeedOfferSummaryItem.Error) -> Unit {

    override fun invoke(item: FeedOfferSummaryItem.Error) {
        viewModel.onChooseAnotherDateClickedFromSummary(item)
    }
}
