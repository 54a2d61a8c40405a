/*
 * Builds the hotels feed list view state as one stream by merging several independent sources. A
 * single shared event flow feeds two of them: pager requests drive paging of offers, and dismiss
 * clicks shrink the set of info items shown. The pager state, informers, filter shortcuts, header
 * items, info items and the BDUI area are combined into a six-element tuple. That tuple is folded
 * into the previous offers-list state, starting from an initial state, and each result is wrapped
 * as the list representation.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan

import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreBduiApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreFiltersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreInformersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreOffersApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSortingApi
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreSummaryApi
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.paging.HotelOffersPageKey
import ru.torbetra.feed.hotels.core.domain.model.search.HotelsSearchParams
import ru.torbetra.feed.hotels.core.domain.model.search.SearchAutoCorrection
import ru.torbetra.feed.hotels.core.domain.pagination.Page
import ru.torbetra.feed.hotels.core.domain.pagination.PagerState
import ru.torbetra.feed.hotels.core.domain.pagination.page
import ru.torbetra.feed.solution.foundation.domain.models.Tuple6
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.FeedHotelListItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedOffersHeaderItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info.HotelsFeedInfoItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.HotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states.InitialHotelsFeedOffersListViewStateBuilder
import ru.torbetra.feed.solution.presentation.feed.model.event.HotelsFeedEvent
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.feed.solution.presentation.feed.model.state.HotelsFeedViewState
import ru.torbetra.foundation.ext.flow.combine
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

import javax.inject.Inject

/**
 * Screen-scoped, so one instance serves a screen; it holds no mutable state of its own, and every
 * call to build starts fresh pipelines.
 */
@ScreenScope
internal class HotelsFeedListViewStateFlowBuilder @Inject constructor(
    private val offersApi: HotelsFeedCoreOffersApi,
    private val summaryApi: HotelsFeedCoreSummaryApi,
    private val sortingApi: HotelsFeedCoreSortingApi,
    private val filtersApi: HotelsFeedCoreFiltersApi,
    private val informersApi: HotelsFeedCoreInformersApi,
    private val bduiApi: HotelsFeedCoreBduiApi,
    private val infoItemsBuilder: HotelsFeedInfoItemsBuilder,
    private val feedHotelListItemBuilder: FeedHotelListItemBuilder,
    private val headerItemsBuilder: HotelsFeedOffersHeaderItemsBuilder,
    private val offersListStateBuilder: HotelsFeedOffersListViewStateBuilder,
    private val initialStateBuilder: InitialHotelsFeedOffersListViewStateBuilder,
    private val filtersStateFlowBuilder: HotelsFeedFiltersViewStateFlowBuilder,
) {

    /**
     * The returned flow is cold: the inner flows, including the pager, are created only when it is
     * collected, and again for each new collector.
     */
    fun build(
        searchParams: HotelsSearchParams,
        eventsFlow: SharedFlow<HotelsFeedEvent>,
    ): Flow<HotelsFeedViewState.Representation.List> = flow {
        val offersPagerStateFlow = offersPagerStateFlow(eventsFlow, searchParams)
        val informersStateFlow = informersApi.informersStateFlow
        val filterShortcutsFlow = filterShortcutsFlow()
        val headerItemsFlow = headerItemsFlow(searchParams)
        val infoItemsFlow = infoItemsFlow(
            appliedCorrections = searchParams.appliedCorrections,
            dismissEventsFlow = eventsFlow.filterIsInstance(),
        )

        // combine emits nothing until all six sources have emitted at least once. After that, any
        // single source emitting produces a new tuple with the latest values of the others. scan
        // then passes the previous state to the state builder, so each state is derived from the
        // one before it, not rebuilt from scratch.
        val stateFlow = combine(
            informersStateFlow,
            filterShortcutsFlow,
            headerItemsFlow,
            infoItemsFlow,
            offersPagerStateFlow,
            bduiApi.bduiFlow,
        ) { informers,
            filterShortcuts,
            headerItems,
            infoItems,
            pagerState,
            bduiAreaInfo,
            ->

            Tuple6(
                informers,
                filterShortcuts,
                headerItems,
                infoItems,
                pagerState,
                bduiAreaInfo,
            )
        }.scan(initialStateBuilder.build()) { state, (
            informers,
            filterShortcuts,
            headerItems,
            infoItems,
            pagerState,
            bduiAreaInfo,
        ) ->
            offersListStateBuilder.build(
                prevState = state,
                informers = informers,
                pagerState = pagerState,
                infoItems = infoItems,
                headerItems = headerItems,
                filterShortcutItems = filterShortcuts,
                bduiAreaInfo = bduiAreaInfo,
            )
        }.map { offersListState ->
            HotelsFeedViewState.Representation.List(offersListState)
        }

        // The outer flow just forwards every state from stateFlow in order; cancelling the
        // collector cancels the whole combined pipeline.
        emitAll(stateFlow)
    }

    /**
     * Uses the filters builder variant without a loading state, so shortcuts come straight from
     * the filter data.
     */
    private fun filterShortcutsFlow(): Flow<List<ListItem>> {
        return filtersStateFlowBuilder.buildWithoutLoading()
    }

    private fun offersPagerStateFlow(
        eventsFlow: SharedFlow<HotelsFeedEvent>,
        searchParams: HotelsSearchParams,
    ): Flow<PagerState<HotelOffersPageKey, ListItem, HotelsFeedError>> {
        // Only OnPagerRequest events carry a request; all other events are ignored. The 50 ms
        // debounce means a burst of requests arriving within 50 ms of each other yields only the
        // last one. In the result, the outer Right and the inner Right are passed through
        // unchanged. Only the inner Left, a loaded raw page, is transformed.
        return eventsFlow
            .mapNotNull { event -> (event as? HotelsFeedEvent.OnPagerRequest)?.request }
            .debounce(50.milliseconds)
            .page(isEnabled = true) { request ->
                offersApi.getPagingOffersUc(request, searchParams)
                    .map { either ->
                        when (either) {
                            is Either.Right -> Either.Right(either.value)
                            is Either.Left -> Either.Left(
                                when (val result = either.value) {
                                    is Either.Right -> Either.Right(result.value)
                                    is Either.Left -> {
                                        // Hotel elements that the builder can't show are dropped from the page
                                        val (pageKey, items) = result.value
                                        // A null raw key stays null through let, and a non-null
                                        // one is wrapped in HotelOffersPageKey. For example, if
                                        // three raw hotels arrive and the builder returns null for
                                        // one, the page holds two items.
                                        Either.Left(
                                            Page(
                                                pageKey = pageKey?.let(::HotelOffersPageKey),
                                                items = items.mapNotNull(feedHotelListItemBuilder::build),
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
            }
    }

    /**
     * flowOf emits searchParams once, so the params stay fixed. Headers are rebuilt whenever the
     * summary, sorting or filters state emits, but only after each of them has emitted at least
     * once.
     */
    private fun headerItemsFlow(searchParams: HotelsSearchParams): Flow<NonEmptyList<ListItem>?> {
        val paramsFlow = flowOf(searchParams)
        return combine(
            paramsFlow,
            summaryApi.filtersSummaryStateFlow,
            sortingApi.sortingStateFlow,
            filtersApi.filtersStateFlow,
            headerItemsBuilder::build,
        )
    }

    private fun infoItemsFlow(
        appliedCorrections: Set<SearchAutoCorrection>,
        dismissEventsFlow: Flow<HotelsFeedEvent.OnDismissInfoItemClicked>,
    ): Flow<List<FeedInfoItem>> {
        // scan emits appliedCorrections immediately, so info items can appear before any
        // dismissal. Each dismissal removes its correction from the set. For example, {A, B} with
        // A dismissed becomes {B}; dismissing A again still emits {B}. Events without a correction
        // are skipped.
        val correctionsFlow = dismissEventsFlow
            .mapNotNull { event -> event.item.id as? SearchAutoCorrection }
            .scan(appliedCorrections) { corrections, dismissedCorrection ->
                corrections - dismissedCorrection
            }
        // Info items are rebuilt whenever either the remaining corrections or the filters summary
        // changes.
        return combine(
            correctionsFlow,
            summaryApi.filtersSummaryStateFlow,
            infoItemsBuilder::build,
        )
    }
}
