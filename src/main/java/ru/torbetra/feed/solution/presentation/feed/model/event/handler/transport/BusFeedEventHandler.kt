/*
 * Specializes the generic transport feed event handler for buses. It fixes the product to
 * Product.Transport.Bus and binds the type parameters to the bus event, offer, option, sorting and
 * filter-shortcut types. It passes the bus sorting, filters, nearby-dates and options handlers,
 * the shared offer handler, the analytics and the search params holder to the base class. All
 * event handling is left to that base class, since the bus postHandle adds nothing.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.bus.BusOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics
import ru.torbetra.feed.solution.presentation.feed.model.event.BusFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.BusFeedFiltersEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.BusFeedNearbyDatesEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.BusFeedOffersOptionsEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.BusFeedSortingEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Every constructor parameter is forwarded, not stored. Named arguments map each one to its
 * base-class slot, so the parameter order here can differ from the argument order without
 * miswiring.
 */
@ScreenScope
internal class BusFeedEventHandler @Inject constructor(
    analytics: FeedAnalytics,
    offerEventHandler: TransportFeedOfferEventHandler,
    offersLoadingAnalytics: FeedOffersLoadingAnalytics,
    sortingEventHandler: BusFeedSortingEventHandler,
    filtersEventHandler: BusFeedFiltersEventHandler,
    offersDisplayingAnalytics: FeedOffersDisplayingAnalytics,
    offersPositionAnalytics: FeedOffersPositionAnalytics,
    nearbyDatesEventHandler: BusFeedNearbyDatesEventHandler,
    offersOptionsEventHandler: BusFeedOffersOptionsEventHandler,
    searchParamsHolder: FeedSearchParamsHolder
) : TransportFeedEventHandler<
        BusFeedEvent,
        BusOffer,
        BusOfferOption,
        BusOffersSorting,
        BusFeedFilterShortcut
    >(
        analytics = analytics,
        transport = Product.Transport.Bus,
        offerEventHandler = offerEventHandler,
        offersOptionsHandler = offersOptionsEventHandler,
        offersLoadingAnalytics = offersLoadingAnalytics,
        offersDisplayingAnalytics = offersDisplayingAnalytics,
        offersPositionAnalytics = offersPositionAnalytics,
        nearbyDatesEventHandler = nearbyDatesEventHandler,
        sortingEventHandler = sortingEventHandler,
        filtersEventHandler = filtersEventHandler,
        searchParamsHolder = searchParamsHolder
    ) {

    // No-op: the expression body returns Unit at once, never calls effectHandler and never
    // suspends. No bus event gets an extra effect here, unlike the flight OpenOffer path.
    override suspend fun postHandle(
        event: BusFeedEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) = Unit
}
