/*
 * Composes the buy-next-ticket button and wires its four click slots to the feed view model
 * through dedicated callback objects, so the button never touches the fragment.
 */
package ru.torbetra.feed.solution.presentation.feed.ui

import androidx.compose.runtime.Composable

import ru.torbetra.feed.solution.presentation.feed.ui.adapter.compose.BuyNextTicketButton

class BuyNextTicketButtonContent(private val fragment: FeedFragment) {

    @Composable
    operator fun invoke() {
        // Fresh callback instances are built on every composition, each capturing
        // fragment.viewModel as it is at that moment.
        BuyNextTicketButton(
            onClick = OnBuyNextMtpSegmentOfferClick(
                viewModel = fragment.viewModel
            ),
            onClose = OnCloseMtpSegmentOfferClick(
                viewModel = fragment.viewModel
            ),
            onCrossClick = OnCrossMtpSegmentOfferClick(
                viewModel = fragment.viewModel
            ),
            onCancelClick = OnCancelMtpSegmentOfferClick(
                viewModel = fragment.viewModel
            ),
        )
    }
}
