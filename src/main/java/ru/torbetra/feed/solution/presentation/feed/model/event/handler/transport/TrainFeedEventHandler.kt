/*
 * Specializes the generic transport feed event handler for trains. It fixes the product to
 * Product.Transport.Train and binds the type parameters to the train event, option, sorting and
 * filter-shortcut types and to a star-projected TrainOffer. It passes the train sorting, filters,
 * nearby-dates and options handlers, the shared offer handler, the analytics and the search params
 * holder to the base class. Its postHandle adds nothing, so all train event handling comes from
 * the base class.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.train.TrainOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TrainFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.TrainFeedFiltersEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.TrainFeedNearbyDatesEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.TrainFeedOffersOptionsEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.TrainFeedSortingEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * TrainOffer<*> lets the base class handle train offers whatever their type argument. The options
 * handler arrives third as offersOptionsHandler and is forwarded as offersOptionsEventHandler.
 * Named arguments keep this mapping correct regardless of parameter order, and no parameter is
 * kept as a field.
 */
@ScreenScope
internal class TrainFeedEventHandler @Inject constructor(
    analytics: FeedAnalytics,
    offerEventHandler: TransportFeedOfferEventHandler,
    offersOptionsHandler: TrainFeedOffersOptionsEventHandler,
    offersLoadingAnalytics: FeedOffersLoadingAnalytics,
    sortingEventHandler: TrainFeedSortingEventHandler,
    filtersEventHandler: TrainFeedFiltersEventHandler,
    offersDisplayingAnalytics: FeedOffersDisplayingAnalytics,
    offersPositionAnalytics: FeedOffersPositionAnalytics,
    nearbyDatesEventHandler: TrainFeedNearbyDatesEventHandler,
    searchParamsHolder: FeedSearchParamsHolder
) : TransportFeedEventHandler<
        TrainFeedEvent,
        TrainOffer<*>,
        TrainOfferOption,
        TrainOffersSorting,
        TrainFeedFilterShortcut
    >(
        analytics = analytics,
        transport = Product.Transport.Train,
        offerEventHandler = offerEventHandler,
        offersOptionsHandler = offersOptionsHandler,
        offersLoadingAnalytics = offersLoadingAnalytics,
        offersDisplayingAnalytics = offersDisplayingAnalytics,
        offersPositionAnalytics = offersPositionAnalytics,
        nearbyDatesEventHandler = nearbyDatesEventHandler,
        sortingEventHandler = sortingEventHandler,
        filtersEventHandler = filtersEventHandler,
        searchParamsHolder = searchParamsHolder
    ) {

    // No-op: returns Unit at once without suspending or calling effectHandler, so train events
    // produce no extra effect here.
    override suspend fun postHandle(
        event: TrainFeedEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) = Unit
}
