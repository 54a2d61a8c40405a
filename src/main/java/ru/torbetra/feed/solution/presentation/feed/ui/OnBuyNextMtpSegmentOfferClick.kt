/*
 * No-argument click callback that forwards every invocation to the view model it was constructed
 * with.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

class OnBuyNextMtpSegmentOfferClick(
    private val viewModel: FeedViewModel,
) : () -> Unit {

    override fun invoke(): Unit = viewModel.onBuyNextMtpSegmentOfferClick()
}
