/*
 * Forwards a click on an Mtp offer card to FeedViewModel with the clicked item, and fits anywhere
 * a plain lambda is expected.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnMtpOfferCardClicked(
        private val receiver: FeedViewModel,
) : (FeedMtpOfferItem) -> Unit {

    override fun invoke(offer: FeedMtpOfferItem) {
        receiver.onMtpOfferCardClicked(offer)
    }
}
