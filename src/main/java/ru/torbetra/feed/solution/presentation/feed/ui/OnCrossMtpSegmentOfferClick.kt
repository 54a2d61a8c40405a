/*
 * Wraps the feed view model as a plain function so a cross tap reaches
 * onCrossMtpSegmentOfferClick.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

class OnCrossMtpSegmentOfferClick(private val viewModel: FeedViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onCrossMtpSegmentOfferClick()
    }
}
