/*
 * Routes transport feed UI events to their handling. Reload, date-change and display-tracking
 * events are handled here. The sorting, offer, nearby-date, filter and option event families go to
 * injected sub-handlers. Any other event falls through to the subclass's postHandle. A reload
 * click is not processed here; it is only published on a shared flow, which some owner must
 * collect for anything to load. Analytics calls read the current search params from the shared
 * holder at the moment they are sent.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder
import ru.torbetra.feed.solution.analytics.feed.FeedAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersDisplayingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.analytics.feed.FeedOffersPositionAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedDateChoosingSource
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedFiltersEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedNearbyDatesEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedOfferEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedOffersOptionsEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedSortingEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.filters.TransportFiltersFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.nearbydates.TransportFeedNearbyDatesEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.offer.TransportFeedOfferEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.options.TransportFeedOffersOptionsEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting.TransportFeedSortingEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product

@Suppress("IncorrectScopeControl")
abstract class TransportFeedEventHandler<
    Event: TransportFeedEvent,
    Offer: TransportOffer<*, *, *, *>,
    OfferOption: TransportOfferOption<Offer>,
    Sorting: TransportOffersSorting<*>,
    FilterShortcut: TransportFeedFilterShortcut<*>
    >(
    private val analytics: FeedAnalytics,
    private val transport: Product.Transport,
    private val offerEventHandler: TransportFeedOfferEventHandler,
    private val offersOptionsHandler: TransportFeedOffersOptionsEventHandler<Offer, OfferOption>,
    private val offersLoadingAnalytics: FeedOffersLoadingAnalytics,
    private val offersDisplayingAnalytics: FeedOffersDisplayingAnalytics,
    private val offersPositionAnalytics: FeedOffersPositionAnalytics,
    private val nearbyDatesEventHandler: TransportFeedNearbyDatesEventHandler,
    private val sortingEventHandler: TransportFeedSortingEventHandler<Sorting>,
    private val filtersEventHandler: TransportFiltersFeedEventHandler<FilterShortcut>,
    private val searchParamsHolder: FeedSearchParamsHolder
) {

    /**
     * Has no replay and one extra buffer slot with DROP_OLDEST, so tryEmit never suspends or
     * fails. Several clicks that arrive before a collector resumes collapse into one pending
     * signal. Clicks made while nothing is collecting are lost.
     */
    private val reloadingEventMutableSharedFlow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read-only view for whoever performs the reload. Each access wraps the same underlying flow,
     * so all collectors share its emissions, and a collector sees only signals emitted after it
     * subscribes.
     */
    val reloadingEventFlow: SharedFlow<Unit>
        get() = reloadingEventMutableSharedFlow.asSharedFlow()

    /**
     * Branch order matters: the four concrete events are matched before the event families, and
     * only an event that matches none of them reaches postHandle, so a subclass never sees the
     * events handled here. effectHandler is passed through to the sub-handlers so they can emit
     * their own effects.
     */
    suspend fun handle(
        event: Event,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) = when (event) {
        is TransportFeedEvent.OnReloadClicked -> handleOnReloadClickedEvent()
        is TransportFeedEvent.OnChooseAnotherDateClicked -> handleOnChooseAnotherDateClickedEvent(effectHandler)
        is TransportFeedEvent.OnOffersListDisplayed -> handleOnOffersDisplayedEvent(event, viewState)
        is TransportFeedEvent.OnOffersDisplayed -> handleOnOffersDisplayedEvent(viewState)
        is TransportFeedSortingEvent -> sortingEventHandler.handle(event, viewState, effectHandler)
        is TransportFeedOfferEvent -> offerEventHandler.handle(event, viewState, effectHandler)
        is TransportFeedNearbyDatesEvent -> nearbyDatesEventHandler.handle(event, viewState, effectHandler)
        is TransportFeedFiltersEvent -> filtersEventHandler.handle(event, viewState, effectHandler)
        is TransportFeedOffersOptionsEvent -> offersOptionsHandler.handle(event, viewState, effectHandler)
        else -> postHandle(event, viewState, effectHandler)
    }

    /**
     * For a list scroll report, forwards the visible range (for example positions 3 to 7) to both
     * the displaying analytics and the position analytics; only the displaying analytics also
     * receives the search params.
     */
    private fun handleOnOffersDisplayedEvent(
        event: TransportFeedEvent.OnOffersListDisplayed,
        viewState: TransportFeedViewState
    ) {
        offersDisplayingAnalytics.sendTransportOffersDisplayedEvent(
            firstVisibleOfferPosition = event.firstVisiblePosition.toInt(),
            lastVisibleOfferPosition = event.lastVisiblePosition.toInt(),
            viewState = viewState,
            searchParams = searchParamsHolder.searchParams
        )

        offersPositionAnalytics.sendTransportOffersDisplayedEvent(
            firstVisibleOfferPosition = event.firstVisiblePosition.toInt(),
            lastVisibleOfferPosition = event.lastVisiblePosition.toInt(),
            viewState = viewState
        )
    }

    /**
     * Variant without a visible range: only the displaying analytics is sent, with no position
     * data.
     */
    private fun handleOnOffersDisplayedEvent(
        viewState: TransportFeedViewState
    ) {
        offersDisplayingAnalytics.sendTransportOffersDisplayedEvent(
            viewState = viewState,
            searchParams = searchParamsHolder.searchParams
        )
    }

    /**
     * Sends the click analytics before emitting the ChooseAnotherDate output. Both use the feed
     * type derived from this handler's transport, and the output tags the date-choosing source as
     * the feed info block.
     */
    private fun handleOnChooseAnotherDateClickedEvent(
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        val feedType = transport.toFeedType()

        analytics.sendClickOnChangeDateClickedEvent(feedType, transport)

        effectHandler.invoke(
            FeedScreenOutput.ChooseAnotherDate(
                feedType = feedType,
                source = FeedDateChoosingSource.FeedInfo(transport)
            )
        )
    }

    /**
     * Records the click first, then signals reloadingEventFlow; no loading happens in this class.
     */
    private fun handleOnReloadClickedEvent() {
        offersLoadingAnalytics.sendReloadFeedClickedEvent(transport.toFeedType(), transport)
        reloadingEventMutableSharedFlow.tryEmit(Unit)
    }

    /**
     * Receives every Event not matched in handle; subclasses implement their product-specific
     * events here.
     */
    protected abstract suspend fun postHandle(
        event: Event,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    )
}
