/*
 * A no-argument function that asks the view model to reload the next page of offers.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnReloadNextOffersPageClicked(
    private val viewModel: FeedViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onReloadNextOffersPageClicked()
    }
}
