/*
 * Turns a transport feed loaded by the interactor into screen view states, and passes user events
 * to an event handler. getFeedStateFlow loads once at start and again on every reload signal. Each
 * domain feed is mapped to a view state by the builder, wrapped by the loading decorator, and
 * stored through setViewState. handle reads that stored viewState, so events only reach the
 * handler after isFeedInitialized reports true. Subclasses fix the generic types and supply
 * wrapError.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.transport

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.solution.domain.offers.interactor.TransportFeedInteractor
import ru.torbetra.feed.solution.domain.offers.mappers.TransportOffersParamsMapper
import ru.torbetra.feed.solution.domain.offers.models.TransportFeed
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state.TransportFeedViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.delegate.AbsFeedDelegate
import ru.torbetra.feed.solution.presentation.feed.model.delegate.transport.progress.FeedTransportLoadingViewStateDecorator
import ru.torbetra.feed.solution.presentation.feed.model.event.FeedEventEffect
import ru.torbetra.feed.solution.presentation.feed.model.event.TransportFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.event.handler.transport.TransportFeedEventHandler
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Обрабатывает отображение транспортной ленты.
 *
 * @param Offer Тип специфичного оффера
 * @param OfferOption Тип специфичной опции оффера
 * @param Event Тип специфичного события
 * @param Sorting Тип специфичной сортировки
 * @param FilterShortcut Тип специфичного шортката фильтра
 * @param Feed Тип специфичной ленты
 * @param EmptyFeed Тип специфичной пустой ленты
 * @param FeedError Тип специфичной ошибки ленты
 * @param FeedData Тип специфичных данных ленты
 * @param Interactor Тип интерактора, загружающего ленту
 */
abstract class AbsFeedTransportDelegate<
        Offer: TransportOffer<*, *, *, *>,
        OfferOption: TransportOfferOption<Offer>,
        Event: TransportFeedEvent,
        Sorting: TransportOffersSorting<*>,
        FilterShortcut: TransportFeedFilterShortcut<*>,
        Feed: TransportFeed<*, *, *, *, *, *, *>,
        EmptyFeed: TransportFeedEmptyOffersLoaded<*, *, *, *, *, *, *>,
        FeedError: TransportFeedOffersLoadingError<*, *, *, *, *, *, *>,
        FeedData: TransportFeedLoadedOffers<*, *, *, *, *, *, *>,
        Interactor: TransportFeedInteractor<Feed, *, Sorting>
    >(
        protected val interactor: Interactor,
        protected val offersParamsMapper: TransportOffersParamsMapper,
        private val dispatchers: DispatchersProvider,
        private val loadingStateDecorator: FeedTransportLoadingViewStateDecorator,
        private val eventHandler: TransportFeedEventHandler<Event, Offer, OfferOption, Sorting, FilterShortcut>,
        private val viewStateBuilder: TransportFeedViewStateBuilder<EmptyFeed, FeedData, FeedError>
    ) : AbsFeedDelegate<TransportFeedViewState, Event>(), TransportFeedDelegate<Event> {

    /**
     * The onStart emission of Unit makes the first load start at once, without waiting for a
     * reload event. transformLatest cancels a load still in progress when a new reload arrives, so
     * only the newest load's states are emitted and stored by onEach.
     */
    override fun getFeedStateFlow(
            searchParams: FeedSearchParams,
            loadOnDemand: Boolean
    ): Flow<TransportFeedViewState> = eventHandler.reloadingEventFlow.onStart { emit(Unit) }
            .transformLatest {
                // Each flowOn affects only the operators before it. The interactor's flow runs on
                // io and the mapping runs on default. The decorator and setViewState run in the
                // collector's own context.
                interactor.getFeedFlow(searchParams)
                    .flowOn(dispatchers.io)
                    .map { feed -> feed.toViewState(searchParams) }
                    .flowOn(dispatchers.default)
                    .run(loadingStateDecorator::decorate)
                    .let { emitAll(it) }
            }
            .onEach { state -> viewState = state }

    /**
     * Being final, subclasses cannot skip the initialization check that guards access to
     * viewState.
     */
    final override suspend fun handle(event: Event, effectHandler: (FeedEventEffect) -> Unit) {
        // Events that arrive before the first state has been stored are silently dropped, not
        // queued.
        if (isFeedInitialized.not()) return

        // The handler gets the latest stored state, and reports side effects through
        // effectHandler, not through a return value.
        eventHandler.handle(event, viewState, effectHandler)
    }

    /**
     * There is no else branch, so the three cases must cover every kind of TransportFeed. A new
     * feed kind needs a branch here. Only the empty and loaded states receive searchParams. The
     * error state is built from the feed alone.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Feed.toViewState(searchParams: FeedSearchParams): TransportFeedViewState = when (this) {
        is TransportFeedOffersLoadingError<*, *, *, *, *, *, *> -> viewStateBuilder.buildOffersLoadingError(this as FeedError)
        is TransportFeedEmptyOffersLoaded<*, *, *, *, *, *, *> -> viewStateBuilder.buildEmptyOffersLoaded(this as EmptyFeed, searchParams)
        is TransportFeedLoadedOffers<*, *, *, *, *, *, *> -> viewStateBuilder.buildLoadedOffers(this as FeedData, searchParams)
    }

    /**
     * Subclasses turn the shared TransportOffersError into their own FeedError type.
     */
    protected abstract fun wrapError(error: TransportOffersError): FeedError
}
