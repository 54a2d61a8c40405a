/*
 * Turns a subscribe-on-offers click into a no-argument FeedViewModel call, usable wherever a
 * lambda fits.
 */
package ru.torbetra.feed.solution.presentation.feed.ui.adapter

import ru.torbetra.feed.solution.presentation.feed.model.viewmodel.FeedViewModel

internal class OnSubscribeOnOffersClicked(
        private val receiver: FeedViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.onSubscribeOnOffersClicked()
    }
}
