/*
 * Forwards a rating click on an Mtp offer to FeedViewModel with the clicked item, and fits
 * anywhere a plain lambda is expected.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedMtpOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnMtpOfferRatingClicked(
        private val receiver: FeedViewModel,
) : (FeedMtpOfferItem) -> Unit {

    override fun invoke(item: FeedMtpOfferItem) {
        receiver.onMtpOfferRatingClicked(item)
    }
}
