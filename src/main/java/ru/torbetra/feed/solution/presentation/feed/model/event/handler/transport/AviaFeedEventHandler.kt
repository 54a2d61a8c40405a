/*
 * Specializes the generic transport feed event handler for flights. It fixes the product to
 * Product.Transport.Avia and binds the type parameters to the flight event, offer, option, sorting
 * and filter-shortcut types. It passes the flight sorting, filters, nearby-dates and options
 * handlers, the shared offer handler, the analytics and the search params holder to the base
 * class. Its only behaviour of its own is postHandle, which acts on OpenOffer alone. It looks for
 * a flight offer in the view state's sellable offers that matches the event's flight numbers and
 * departure time, then emits one screen-output effect: the chosen offer or a search error.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOfferWithSellableVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.avia.AviaOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.presentation.feed.model.event.AviaFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.AviaFeedFiltersEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.AviaFeedNearbyDatesEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.AviaFeedOffersOptionsEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.AviaFeedSortingEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Constructor parameters are not declared as properties, so the class keeps no fields of its own.
 * Each one is forwarded to the base class by name, so the wiring stays correct even though the
 * parameter order differs from the argument order.
 */
@ScreenScope
internal class AviaFeedEventHandler @Inject constructor(
    analytics: FeedAnalytics,
    offerEventHandler: TransportFeedOfferEventHandler,
    offersLoadingAnalytics: FeedOffersLoadingAnalytics,
    sortingEventHandler: AviaFeedSortingEventHandler,
    filtersEventHandler: AviaFeedFiltersEventHandler,
    offersDisplayingAnalytics: FeedOffersDisplayingAnalytics,
    offersPositionAnalytics: FeedOffersPositionAnalytics,
    nearbyDatesEventHandler: AviaFeedNearbyDatesEventHandler,
    offersOptionsEventHandler: AviaFeedOffersOptionsEventHandler,
    searchParamsHolder: FeedSearchParamsHolder
) : TransportFeedEventHandler<
        AviaFeedEvent,
        AviaOffer,
        AviaOfferOption,
        AviaOffersSorting,
        AviaFeedFilterShortcut
    >(
        analytics = analytics,
        transport = Product.Transport.Avia,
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

    // Results are never returned and reach the caller only through effectHandler. It is invoked
    // exactly once for OpenOffer and never for any other event.
    override suspend fun postHandle(
        event: AviaFeedEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        when (event) {
            is AviaFeedEvent.OpenOffer -> {
                // Matching applies containsAll to the flight numbers of every segment on every
                // route, so order is ignored and extra flights are allowed. Requested [A, B]
                // matches an offer flying A, B and C but not one flying only A. An empty list
                // matches any offer, leaving the departure time as the only test. Only the time of
                // day is compared, and if several offers match, the first in list order wins.
                // Offers that are not AviaOffer are skipped.
                val requestedFlightNumbers = event.voyages.map { it.value }
                // The offer must contain every requested flight and depart at the requested time
                val selectedOffer = viewState.sellableOffers.filterIsInstance<AviaOffer>().firstOrNull { offer ->
                    offer.routes.flatMap { it.segments }.map { it.voyage.number }.containsAll(requestedFlightNumbers) &&
                            event.departureTime == offer.routes.forward.sourceSegment.departureDateTime.toLocalTime()
                }

                // A miss is not thrown but becomes OpenOfferSearchError, so the screen always gets
                // an outcome.
                val screenOutput = when (selectedOffer) {
                    null -> FeedScreenOutput.OpenOfferSearchError
                    else -> {
                        // The key is written only when the event carries a block UUID. Without
                        // one, an empty map is passed rather than null.
                        val cartItemParams: Map<String, String> = buildMap {
                            event.launchBduiBlockUUID?.let { put(
                                "launch_bdui_block_uuid",
                                it.value
                            ) }
                        }

                        // userInforming is copied unchanged from the current view state.
                        FeedScreenOutput.OfferSelected(
                            userInforming = viewState.userInforming,
                            offerWithVariant = TransportOfferWithSellableVariant.Avia(selectedOffer, null),
                            payload = cartItemParams
                        )
                    }
                }
                effectHandler(FeedEventEffect.ScreenOutput(screenOutput))
            }
            else -> Unit
        }
    }
}
