/*
 * Usable wherever a () -> Unit is expected; each call runs onCloseMtpSegmentOfferClick on the held
 * view model.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

class OnCloseMtpSegmentOfferClick(private val viewModel: FeedViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.onCloseMtpSegmentOfferClick()
    }
}
