/*
 * Assembles the card model for one train offer from a set of part builders and formatters, then
 * wraps it with the offer as a V2 feed item. Each card field comes from its own injected builder,
 * all fed from the same offer; the price also needs the train passenger count from the search
 * params, and the preorder label needs the feature flag. Nothing is kept between calls except the
 * lazily made variants style, so build can run for each offer in turn.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TransportOfferVariant
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferLabelFromRecommendationBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferRatingBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferPriceBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferRouteBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainOfferServicesBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestNotificationTextFormatterV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.FeedTrainRequestPreorderTextFormatterV2
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants.FeedTrainOfferVariantsBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.FeedTransportOfferVariants
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferCardUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferItemBuilderV2 @Inject constructor(
    private val ratingBuilder: FeedOfferRatingBuilderV2,
    private val servicesBuilder: FeedTrainOfferServicesBuilderV2,
    private val priceBuilder: FeedTrainOfferPriceBuilderV2,
    private val routeInfoBuilder: FeedTrainOfferRouteBuilderV2,
    private val offerVariantsBuilder: FeedTrainOfferVariantsBuilderV2,
    private val notificationTextFormatter: FeedTrainRequestNotificationTextFormatterV2,
    private val preorderTextFormatter: FeedTrainRequestPreorderTextFormatterV2,
    private val labelBuilder: FeedOfferLabelFromRecommendationBuilderV2,
    private val searchParams: FeedSearchParams,
    private val features: FeedSolutionFeatureConfig,
) {
    /**
     * recommendation is optional: with null the card gets no label, otherwise the label is built
     * from the recommendation alone.
     */
    fun build(offer: TrainOffer<*>, recommendation: TransportOfferItemRecommendation?): FeedTransportOfferItem.V2 {
        // Every field is built on each call, and no part builder receives another's output, so the
        // order of these arguments does not feed one result into another.
        val cardUiModel = FeedOfferCardUiModel(
            routesInfo = routeInfoBuilder.build(offer),
            rating = ratingBuilder.build(offer),
            services = servicesBuilder.build(offer),
            priceInfo = priceBuilder.build(offer, searchParams.getPassengersCount(FeedType.TRAIN)),
            offerVariants = buildVariants(offer),
            requestNotificationText = notificationTextFormatter.format(offer),
            requestPreorderText = preorderTextFormatter.format(offer, features.isTrainPreorderEnabled),
            label = recommendation?.let { labelBuilder.build(it) },
        )
        // offer keeps the offer next to its card, so code that gets the item can still reach the
        // domain offer behind the card.
        return FeedTransportOfferItem.V2(
            offer = offer,
            uiModel = cardUiModel,
        )
    }

    /**
     * Made once per builder instance on first use; it always evaluates to Horizontal, so every
     * card built here asks for horizontal variants.
     */
    private val representationStyle: FeedTransportOfferVariants.Representation? by lazy {
        FeedTransportOfferVariants.Representation.Horizontal
    }

    /**
     * let runs only for a non-null style, so a null style would leave the card with no variants;
     * with Horizontal, the variants builder gets the offer and that style, and its result is
     * returned as is.
     */
    private fun buildVariants(offer: TrainOffer<*>): FeedTransportOfferVariants<TransportOfferVariant<*>>? {
        return representationStyle?.let { style -> offerVariantsBuilder.build(offer, representation = style) }
    }
}
