/*
 * Contract for reporting that a user toggled an option on a V2 transport offer; the feed view
 * state is passed so the offer's list position can be found.
 */
package ru.torbetra.feed.solution.analytics.feed

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState

interface FeedOffersOptionsAnalytics {

    fun sendToggleOfferOptionEvent(
        viewState: TransportFeedViewState,
        offerOption: TransportOfferOption<*>,
        offerItem: FeedTransportOfferItem.V2,
    )
}
