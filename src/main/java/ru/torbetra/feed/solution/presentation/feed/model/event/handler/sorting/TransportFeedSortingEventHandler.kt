/*
 * Handles the two sorting events of a transport feed. Choosing a new sorting only reports the
 * change to analytics. Tapping the current sorting reports the click and then emits an effect that
 * opens the sorting picker for that sorting's transport type. Subclasses fix the sorting type and
 * supply an interactor parameterised by it, and neither branch reads the view state.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event.handler.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.solution.analytics.feed.FeedOffersSortingAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.domain.offers.interactor.TransportFeedInteractor
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedSortingEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.ProductFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.invoke
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.models.Product

/**
 * The interactor's third type argument must be this same Sorting, which ties each subclass to a
 * single transport's sorting.
 */
abstract class TransportFeedSortingEventHandler<Sorting : TransportOffersSorting<*>>(
    private val analytics: FeedOffersSortingAnalytics,
    private val interactor: TransportFeedInteractor<*, *, Sorting>
) : ProductFeedEventHandler<TransportFeedViewState, TransportFeedSortingEvent> {

    override suspend fun handle(
        event: TransportFeedSortingEvent,
        viewState: TransportFeedViewState,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        when (event) {
            is TransportFeedSortingEvent.OnNewSortingChosen -> handleOnNewSortingChosenEvent(event.sorting)
            is TransportFeedSortingEvent.OnCurrentSortingClicked -> handleOnCurrentSortingClickedEvent(event.sorting, effectHandler)
        }
    }

    /**
     * The concrete sorting class picks the transport, so a BusOffersSorting opens the bus picker.
     * Bus and avia sortings are told apart here, and every other sorting is the train one.
     */
    private fun handleOnCurrentSortingClickedEvent(
        event: TransportOffersSorting<*>,
        effectHandler: (FeedEventEffect) -> Unit
    ) {
        analytics.sendOffersSortingClickedEvent(event)
        // The picker is opened for the transport type of the current sorting
        val transport = when (event) {
            is BusOffersSorting -> Product.Transport.Bus
            is AviaOffersSorting -> Product.Transport.Avia
            // TrainOffersSorting, the third kind
            else -> Product.Transport.Train
        }
        effectHandler(FeedScreenOutput.OpenSortingPicker(transport))
    }

    /**
     * Choosing a new sorting only sends the changed event, and nothing else in this handler reacts
     * to the new value.
     */
    private fun handleOnNewSortingChosenEvent(event: TransportOffersSorting<*>) {
        analytics.sendOffersSortingChangedEvent(event)
    }
}
