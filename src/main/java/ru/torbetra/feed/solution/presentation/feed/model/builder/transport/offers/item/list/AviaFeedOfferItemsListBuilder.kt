/*
 * Binds the generic transport list builder to avia offers without logic of its own, so avia lists
 * follow the base rules: recommendations only under recommendation sort, colors by position, and
 * only available options reaching the avia item builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.avia.FeedAviaOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.AviaOfferItemRecommendationTextFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaFeedOfferItemsListBuilder @Inject internal constructor(
    itemBuilder: FeedAviaOfferItemBuilder,
    recommendationFormatter: AviaOfferItemRecommendationTextFormatter,
) : TransportFeedOfferItemsListBuilder<AviaOffer, AviaOfferRecommendation, AviaOfferOption>(itemBuilder, recommendationFormatter)
