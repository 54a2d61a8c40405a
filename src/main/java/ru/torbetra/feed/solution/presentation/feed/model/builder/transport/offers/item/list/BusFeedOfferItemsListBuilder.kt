/*
 * Binds the generic transport list builder to bus offers with the bus item builder and text
 * formatter; all behaviour comes from the base build, so recommendations appear only under
 * recommendation sort, the first gets the kiwi colors, and only available options reach each bus
 * item.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.list

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.builder.bus.FeedBusOfferItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation.BusOfferItemRecommendationTextFormatter
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BusFeedOfferItemsListBuilder @Inject internal constructor(
    itemBuilder: FeedBusOfferItemBuilder,
    recommendationTextFormatter: BusOfferItemRecommendationTextFormatter,
) : TransportFeedOfferItemsListBuilder<BusOffer, BusOfferRecommendation, BusOfferOption>(
    itemBuilder,
    recommendationTextFormatter,
)
