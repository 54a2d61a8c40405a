/*
 * Fits avia offers to the generic item-builder contract by delegating to the V2 avia card builder,
 * so an avia item built through the interface is always a V2 card. The class keeps no state beyond
 * the injected delegate.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.FeedOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaOfferItemBuilder @Inject constructor(
    private val itemV2Builder: FeedAviaOfferItemBuilderV2,
) : FeedOfferItemBuilder<AviaOffer, AviaOfferRecommendation, AviaOfferOption> {
    override fun build(
        offer: AviaOffer,
        offersCount: Int,
        recommendation: TransportOfferItemRecommendation?,
        offerOptions: TransportOfferOptions<AviaOffer, AviaOfferOption>?,
    ): FeedTransportOfferItem {
        // Passes offer, recommendation and options on by name. The result is whatever
        // FeedAviaOfferItemBuilderV2 returns, which is always FeedTransportOfferItem.V2.
        return itemV2Builder.build(
            offer = offer,
            recommendation = recommendation,
            offerOptions = offerOptions
        )
    }
}
