/*
 * Click callback object that holds the feed view model and calls its cancel handler on every
 * invocation.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

class OnCancelMtpSegmentOfferClick(private val viewModel: FeedViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onCancelMtpSegmentOfferClick()
    }
}
