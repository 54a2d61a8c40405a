/*
 * Declares the four entry points that turn a transport offers result, or a loading message, into a
 * TransportFeedViewState, one per search phase.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.state

import ru.torbetra.feed.solution.domain.offers.models.TransportFeedEmptyOffersLoaded
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedLoadedOffers
import ru.torbetra.feed.solution.domain.offers.models.TransportFeedOffersLoadingError
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.presentation.feed.model.state.TransportFeedViewState
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * The bounds use star projections, so a caller can hold a builder without naming the seven model
 * types; each implementation narrows them.
 */
interface TransportFeedViewStateBuilder<
        EmptyFeed : TransportFeedEmptyOffersLoaded<*, *, *, *, *, *, *>,
        FeedData : TransportFeedLoadedOffers<*, *, *, *, *, *, *>,
        FeedError : TransportFeedOffersLoadingError<*, *, *, *, *, *, *>,
        > {

    /**
     * Only the empty and loaded cases receive searchParams; the error and loading cases are built
     * without it.
     */
    fun buildEmptyOffersLoaded(
        empty: EmptyFeed,
        searchParams: FeedSearchParams,
    ): TransportFeedViewState

    fun buildLoadedOffers(
        data: FeedData,
        searchParams: FeedSearchParams,
    ): TransportFeedViewState

    fun buildOffersLoadingError(
        error: FeedError,
    ): TransportFeedViewState

    fun buildLoading(
        message: TextUiModel,
    ): TransportFeedViewState
}
