/*
 * Binds the shared transport feed view-state logic to train travel: every type argument is a Train
 * model, and the transport is fixed to Product.Transport.Train. The injected Train builders go
 * unchanged to AbsTransportFeedViewStateBuilder, which builds every state. The offer type is the
 * star-projected TrainOffer<*>, so results holding train offers of any type argument are accepted.
 * The empty, loaded and error results repeat the same seven Train types, keeping their offer and
 * summary types identical, as the base class requires.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.TrainFeedOffersViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train.FeedTrainOffersSummaryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.TrainFeedTransportSelectorItemBuilder
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainFeedViewStateBuilder @Inject internal constructor(
    offersViewStateBuilder: TrainFeedOffersViewStateBuilder,
    summaryItemBuilder: FeedTrainOffersSummaryItemBuilder,
    selectorItemBuilder: TrainFeedTransportSelectorItemBuilder,
) : AbsTransportFeedViewStateBuilder<
        TransportFeedEmptyOffersLoaded<
                TrainOffer<*>,
                TrainFilters,
                TrainOffersSorting,
                TrainOffersSummary,
                TrainFeedFilterShortcut,
                TrainOfferRecommendation,
                TrainOfferOption,
                >,
        TransportFeedLoadedOffers<
                TrainOffer<*>,
                TrainFilters,
                TrainOffersSorting,
                TrainOffersSummary,
                TrainFeedFilterShortcut,
                TrainOfferRecommendation,
                TrainOfferOption,
                >,
        TransportFeedOffersLoadingError<
                TrainOffer<*>,
                TrainFilters,
                TrainOffersSorting,
                TrainOffersSummary,
                TrainFeedFilterShortcut,
                TrainOfferRecommendation,
                TrainOfferOption,
                >,
        TrainOffersSummary,
        TrainOffer<*>,
        >(
    transport = Product.Transport.Train,
    selectorItemBuilder = selectorItemBuilder,
    summaryItemBuilder = summaryItemBuilder,
    offersViewStateBuilder = offersViewStateBuilder,
)
