/*
 * Wraps a transport offer as a feed list item; V2 pairs the offer with the card UI model prepared
 * for display.
 */
package ru.torbetra.feed.solution.presentation.feed.model.item.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.presentation.model.ListItem

/**
 * Sealed, so a when over it must cover every subtype, such as V2.
 */
sealed interface FeedTransportOfferItem : ListItem {

    val offer: TransportOffer<*, *, *, *>

    data class V2(
        override val offer: TransportOffer<*, *, *, *>,
        val uiModel: FeedOfferCardUiModel,
    ) : FeedTransportOfferItem
}
