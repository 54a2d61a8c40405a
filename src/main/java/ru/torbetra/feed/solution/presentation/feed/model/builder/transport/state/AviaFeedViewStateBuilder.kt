/*
 * Binds the shared transport feed view-state logic to air travel: every type argument is an Avia
 * model, and the transport is fixed to Product.Transport.Avia. The three Avia builders received by
 * the constructor are handed straight to AbsTransportFeedViewStateBuilder, which owns all
 * behaviour. No member is added or overridden, so the selector choice and the summary states work
 * exactly as in the base class. The same seven Avia types fill the empty, loaded and error
 * results, which satisfies the base class rule that all three share one offer type and one summary
 * type.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.AviaFeedOffersViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia.FeedAviaOffersSummaryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.AviaFeedTransportSelectorItemBuilder
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaFeedViewStateBuilder @Inject internal constructor(
    offersViewStateBuilder: AviaFeedOffersViewStateBuilder,
    summaryItemBuilder: FeedAviaOffersSummaryItemBuilder,
    selectorItemBuilder: AviaFeedTransportSelectorItemBuilder,
) : AbsTransportFeedViewStateBuilder<
        TransportFeedEmptyOffersLoaded<
                AviaOffer,
                AviaFilters,
                AviaOffersSorting,
                AviaOffersSummary,
                AviaFeedFilterShortcut,
                AviaOfferRecommendation,
                AviaOfferOption,
                >,
        TransportFeedLoadedOffers<
                AviaOffer,
                AviaFilters,
                AviaOffersSorting,
                AviaOffersSummary,
                AviaFeedFilterShortcut,
                AviaOfferRecommendation,
                AviaOfferOption,
                >,
        TransportFeedOffersLoadingError<
                AviaOffer,
                AviaFilters,
                AviaOffersSorting,
                AviaOffersSummary,
                AviaFeedFilterShortcut,
                AviaOfferRecommendation,
                AviaOfferOption,
                >,
        AviaOffersSummary,
        AviaOffer,
        >(
    transport = Product.Transport.Avia,
    selectorItemBuilder = selectorItemBuilder,
    summaryItemBuilder = summaryItemBuilder,
    offersViewStateBuilder = offersViewStateBuilder,
)
