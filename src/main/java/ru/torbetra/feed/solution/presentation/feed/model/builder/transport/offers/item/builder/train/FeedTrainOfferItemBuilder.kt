/*
 * Adapts train offers to the shared item-builder interface that the list builders call: build
 * takes the full argument set but hands only the offer and its recommendation model to
 * FeedTrainOfferItemBuilderV2, so every train item comes out as a V2 card.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.FeedOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedTrainOfferItemBuilder @Inject internal constructor(
    private val itemBuilderV2: FeedTrainOfferItemBuilderV2,
) : FeedOfferItemBuilder<TrainOffer<*>, TrainOfferRecommendation, TrainOfferOption> {
    /**
     * offersCount and offerOptions are accepted to satisfy the interface but not read, so the same
     * offer and recommendation yield the same item whatever the list size or options.
     */
    override fun build(
        offer: TrainOffer<*>,
        offersCount: Int,
        recommendation: TransportOfferItemRecommendation?,
        offerOptions: TransportOfferOptions<TrainOffer<*>, TrainOfferOption>?,
    ): FeedTransportOfferItem = itemBuilderV2.build(offer, recommendation)
}
