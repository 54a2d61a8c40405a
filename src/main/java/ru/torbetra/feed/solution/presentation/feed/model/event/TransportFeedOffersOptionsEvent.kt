/*
 * Reports toggling one option on a V2 transport offer item. The star-projected option accepts
 * options of any value type, and data-class equality compares both fields.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem

sealed interface TransportFeedOffersOptionsEvent : TransportFeedEvent {
    data class OnToggle(
        val offerItem: FeedTransportOfferItem.V2,
        val option: TransportOfferOption<*>,
    ) : TransportFeedOffersOptionsEvent
}
