/*
 * Builds train feed items by overriding the generic list build with its own loop. Unlike the base,
 * it looks up each offer's recommendation whatever the sort, takes colors from a train color
 * formatter rather than from position, and passes option data on unfiltered. Each offer then goes
 * with its recommendation model to the train item builder, one item per offer in list order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train.FeedTrainOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationColorFormatter
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.TrainOfferItemRecommendationTextFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainFeedOfferItemsListBuilder @Inject constructor(
    private val itemBuilder: FeedTrainOfferItemBuilder,
    private val recommendationTextFormatter: TrainOfferItemRecommendationTextFormatter,
    private val recommendationColorFormatter: TrainOfferItemRecommendationColorFormatter,
) : TransportFeedOfferItemsListBuilder<TrainOffer<*>, TrainOfferRecommendation, TrainOfferOption>(itemBuilder, recommendationTextFormatter) {

    /**
     * isRecommendationSortSelected is not read here, so a recommendation mapped to an offer's id
     * is shown under any sort; a missing id and a null value both mean no recommendation.
     */
    override fun build(
        offers: List<TrainOffer<*>>,
        isRecommendationSortSelected: Boolean,
        recommendations: Map<String, TrainOfferRecommendation?>,
        offersOptions: Map<String, TransportOfferOptions<TrainOffer<*>, TrainOfferOption>?>,
    ): List<FeedTransportOfferItem> = offers.map { offer ->
        val recommendation = recommendations[offer.id]
        val recommendationItemModel = recommendation?.let { recommendation ->
            TransportOfferItemRecommendation(
                model = recommendation,
                text = recommendationTextFormatter.format(recommendation, offer),
                colors = recommendationColorFormatter.format(recommendation)
            )
        }
        // offers.size is the whole list's size, the same for every item, and the options are
        // looked up by id without filtering.
        itemBuilder.build(offer, offers.size, recommendationItemModel, offersOptions[offer.id])
    }
}
