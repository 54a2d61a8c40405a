/*
 * A parameterless function that forwards a calendar tap from the nearby dates to the view model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnCalendarClickedFromNearbyDates(
    private val viewModel: FeedViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onCalendarClickedFromNearbyDates()
    }
}
