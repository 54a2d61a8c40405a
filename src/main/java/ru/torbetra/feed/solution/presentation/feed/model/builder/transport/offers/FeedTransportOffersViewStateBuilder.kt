/*
 * Defines how a product turns the outcomes of loading transport offers into view states: a loading
 * message, a loading error, an empty result and a loaded result. The three type parameters fix
 * which empty, error and loaded domain types an implementation accepts, so each product binds its
 * own concrete result types.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers

import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedTransportOffersViewState
import ru.torbetra.foundation.presentation.model.TextUiModel

interface FeedTransportOffersViewStateBuilder<
        EMPTY : TransportFeedEmptyOffersLoaded<*, *, *, *, *, *, *>,
        ERROR : TransportFeedOffersLoadingError<*, *, *, *, *, *, *>,
        DATA : TransportFeedLoadedOffers<*, *, *, *, *, *, *>
    > {
    fun buildLoading(message: TextUiModel): FeedTransportOffersViewState.Loading
    fun buildOffersLoadingError(error: ERROR): FeedTransportOffersViewState
    fun buildLoadedOffers(
        data: DATA,
        searchParams: FeedSearchParams
    ): FeedTransportOffersViewState

    /**
     * Unlike the error and loaded builders, which may return any view state, this one must return
     * the Empty state, so callers can rely on that type.
     */
    fun buildEmptyOffersLoaded(
        empty: EMPTY,
        searchParams: FeedSearchParams
    ): FeedTransportOffersViewState.Empty
}
