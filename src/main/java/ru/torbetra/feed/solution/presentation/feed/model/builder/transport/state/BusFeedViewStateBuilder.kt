/*
 * Binds the shared transport feed view-state logic to bus travel: every type argument is a Bus
 * model, and the transport is fixed to Product.Transport.Bus. The injected Bus builders are passed
 * unchanged to AbsTransportFeedViewStateBuilder, which does all the work of building the loading,
 * empty, loaded and error states. Nothing is overridden, including the open selector choice, so
 * behaviour matches the base class exactly. The empty, loaded and error results repeat the same
 * seven Bus types, keeping their offer and summary types identical, as the base class requires.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.BusFeedOffersViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus.FeedBusOffersSummaryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.selector.BusFeedTransportSelectorItemBuilder
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BusFeedViewStateBuilder @Inject internal constructor(
    offersViewStateBuilder: BusFeedOffersViewStateBuilder,
    summaryItemBuilder: FeedBusOffersSummaryItemBuilder,
    selectorItemBuilder: BusFeedTransportSelectorItemBuilder,
) : AbsTransportFeedViewStateBuilder<
        TransportFeedEmptyOffersLoaded<
                BusOffer,
                BusFilters,
                BusOffersSorting,
                BusOffersSummary,
                BusFeedFilterShortcut,
                BusOfferRecommendation,
                BusOfferOption,
                >,
        TransportFeedLoadedOffers<
                BusOffer,
                BusFilters,
                BusOffersSorting,
                BusOffersSummary,
                BusFeedFilterShortcut,
                BusOfferRecommendation,
                BusOfferOption,
                >,
        TransportFeedOffersLoadingError<
                BusOffer,
                BusFilters,
                BusOffersSorting,
                BusOffersSummary,
                BusFeedFilterShortcut,
                BusOfferRecommendation,
                BusOfferOption,
                >,
        BusOffersSummary,
        BusOffer,
        >(
    transport = Product.Transport.Bus,
    selectorItemBuilder = selectorItemBuilder,
    summaryItemBuilder = summaryItemBuilder,
    offersViewStateBuilder = offersViewStateBuilder,
)
