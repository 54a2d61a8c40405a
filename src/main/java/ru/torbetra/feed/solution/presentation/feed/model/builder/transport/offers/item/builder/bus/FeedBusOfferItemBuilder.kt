/*
 * Fits bus offers to the generic item-builder contract by passing only the offer to the V2 bus
 * card builder. Every bus item produced this way is therefore a V2 card that depends on the offer
 * and on the search parameters the V2 builder reads.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.FeedOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Screen-scoped, with the V2 bus builder as its only dependency.
 */
@ScreenScope
internal class FeedBusOfferItemBuilder @Inject constructor(
    private val itemV2Builder: FeedBusOfferItemBuilderV2,
) : FeedOfferItemBuilder<BusOffer, BusOfferRecommendation, BusOfferOption> {
    override fun build(
        offer: BusOffer,
        offersCount: Int,
        recommendation: TransportOfferItemRecommendation?,
        offerOptions: TransportOfferOptions<BusOffer, BusOfferOption>?,
    ): FeedTransportOfferItem {
        // The V2 builder returns FeedTransportOfferItem.V2, which widens here to the interface's
        // FeedTransportOfferItem return type.
        return itemV2Builder.build(offer = offer)
    }
}
