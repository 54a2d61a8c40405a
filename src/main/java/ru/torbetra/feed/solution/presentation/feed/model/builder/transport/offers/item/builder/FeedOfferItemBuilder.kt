/*
 * Defines the shared contract that turns one transport offer, with an optional recommendation and
 * an optional option set, into a feed list item. Each transport type implements it with its own
 * offer, recommendation and option types.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem

/**
 * Option is bound to Offer, so an option set always pairs options and offers of the same transport
 * type.
 */
interface FeedOfferItemBuilder<
    Offer : TransportOffer<*, *, *, *>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>,
    > {
    /**
     * recommendation and offerOptions are nullable, so every implementation must still produce an
     * item when either one is missing.
     */
    fun build(
        offer: Offer,
        offersCount: Int,
        recommendation: TransportOfferItemRecommendation?,
        offerOptions: TransportOfferOptions<Offer, Option>?,
    ): FeedTransportOfferItem
}
