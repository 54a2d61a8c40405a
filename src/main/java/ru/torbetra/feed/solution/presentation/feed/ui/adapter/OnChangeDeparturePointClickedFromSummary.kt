/*
 * A no-argument function that forwards the call straight to the view model. It holds no state
 * besides that reference.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnChangeDeparturePointClickedFromSummary(
    private val viewModel: FeedViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onChangeDeparturePointClickedFromSummary()
    }
}
