/*
 * The hotels product's feed. Its view state combines the list and the map representations, the
 * one that the selector shows, and the search summary that gives the summary card and the product
 * selector. Every event goes to the feed's flows (paging, info dismissal, the map, the selector)
 * and then to the event handler. A reload starts the flows anew; a feed loaded on demand waits
 * until it is opened.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.interactor.HotelIxreNiaInteractor
import ru.torbetra.feed.solution.analytics.feed.FeedOffersLoadingAnalytics
import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedProductSelectorItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.NotLoadedHotelsFeedViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary.HotelsFeedSummaryViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.delegate.AbsFeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedCurrentRepresentationFlowBuilder
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedListViewStateFlowBuilder
import ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow.HotelsFeedMapViewStateFlowBuilder
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.HotelsFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope

/**
 * The state flow and handle() both use this instance's eventsFlow and the inherited viewState.
 * Events passed to handle() therefore reach only the state flows built by the same instance.
 */
@ScreenScope
internal class HotelsFeedDelegate @Inject constructor(
	private val summaryApi: HotelsFeedCoreSummaryApi,
	private val mapStateFlowBuilder: HotelsFeedMapViewStateFlowBuilder,
	private val offersListStateFlowBuilder: HotelsFeedListViewStateFlowBuilder,
	private val representationFlowBuilder: HotelsFeedCurrentRepresentationFlowBuilder,
	private val summaryStateBuilder: HotelsFeedSummaryViewStateBuilder,
	private val notLoadedStateBuilder: NotLoadedHotelsFeedViewStateBuilder,
	private val selectorItemBuilder: HotelsFeedProductSelectorItemBuilder,
	private val eventHandler: HotelsFeedEventHandler,
	private val searchParamsBuilder: HotelsSearchParamsBuilder,
	private val offersLoadingAnalytics: FeedOffersLoadingAnalytics,
	private val hotelIxreNiaInteractor: HotelIxreNiaInteractor,
	private val coroutineScope: SolutionCoroutineScope,
	private val inputOutput: SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>,
) : AbsFeedDelegate<HotelsFeedViewState, HotelsFeedEvent>() {

	/**
	 * Has no replay. An event emitted while nothing collects it is lost, and each collector sees
	 * only events emitted after it subscribes. Up to EVENTS_BUFFER (64) events can wait for
	 * lagging collectors before emit suspends.
	 */
	private val eventsFlow = MutableSharedFlow<HotelsFeedEvent>(extraBufferCapacity = EVENTS_BUFFER)

	/**
	 * Only reload events pass the filter, and onStart injects one so the first load starts as soon
	 * as the flow is collected. transformLatest cancels the running load when the next reload
	 * arrives and starts again from the top, including the on-demand wait. Every state is stored
	 * in viewState for handle().
	 */
	override fun getFeedStateFlow(searchParams: FeedSearchParams, isOnDemand: Boolean): Flow<HotelsFeedViewState> =
		eventsFlow
			.filter { event -> event == HotelsFeedEvent.OnReloadClicked }
			.onStart { emit(HotelsFeedEvent.OnReloadClicked) }
			.transformLatest {
				// For an on-demand feed that is not yet initialized, the not-loaded state is shown
				// and loading waits for OnOpened. Only an OnOpened emitted after first()
				// subscribes ends the wait, and a reload during the wait restarts it.
				if (isOnDemand && !isFeedInitialized) {
					emit(notLoadedStateBuilder.build())
					eventsFlow.first { event -> event == HotelsFeedEvent.OnOpened }
				}
				// Sent at every load start, so each reload is counted as a new search.
				offersLoadingAnalytics.sendSearchIsStartedEvent(Product.Hotels)
				emitAll(buildStateFlow(searchParams))
			}
			.onEach { state -> viewState = state }

	/**
	 * The event goes to the flows first. emit returns once the event is buffered, so the viewState
	 * handed to the handler may not yet reflect it. Before initialization, events reach only the
	 * flows, which is how OnOpened releases an on-demand load.
	 */
	override suspend fun handle(event: HotelsFeedEvent, effectHandler: (FeedEventEffect) -> Unit) {
		eventsFlow.emit(event)
		if (isFeedInitialized) eventHandler.handle(event, viewState, effectHandler)
	}

	/**
	 * Wrapped in flow {} so the hotels search params are rebuilt on each collection, that is, on
	 * each reload. filterIsInstance takes its type from each builder's parameter, so the map
	 * builder sees only map events. combine emits nothing until all four sources have emitted,
	 * then a new state whenever any of them changes.
	 */
	private fun buildStateFlow(searchParams: FeedSearchParams): Flow<HotelsFeedViewState> = flow {
		val hotelsSearchParams = searchParamsBuilder.build(searchParams)
		val stateFlow = combine(
			representationFlowBuilder.build(eventsFlow.filterIsInstance()),
			offersListStateFlowBuilder.build(hotelsSearchParams, eventsFlow),
			mapStateFlowBuilder.build(eventsFlow.filterIsInstance()),
			summaryApi.searchSummaryStateFlow,
		) { representation, listRepresentation, mapRepresentation, summary ->
			HotelsFeedViewState(
				summaryState = summaryStateBuilder.build(summary),
				productSelectorItem = selectorItemBuilder.build(summary),
				currentRepresentation = when (representation) {
					// The representation value only picks which state is current. Both states are
					// always carried, so switching changes only currentRepresentation.
					HotelsFeedRepresentation.MAP -> mapRepresentation
					HotelsFeedRepresentation.LIST -> listRepresentation
				},
				mapRepresentation = mapRepresentation,
				listRepresentation = listRepresentation,
			)
		}
		emitAll(stateFlow)
	}

	private companion object {
		/**
		 * Shared buffer size for events waiting on lagging collectors before emit in handle()
		 * suspends.
		 */
		const val EVENTS_BUFFER = 64
	}
}
