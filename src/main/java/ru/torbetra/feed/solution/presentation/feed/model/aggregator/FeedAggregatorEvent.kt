/*
 * Lists the events the feed aggregator reacts to: changed search parameters, a closed snackbar, a
 * request to open one product feed with its analytics source, header info taps, back presses and
 * search cancellation. The interface is sealed, so a when over it is exhaustive.
 */
package ru.torbetra.feed.solution.presentation.feed.model.aggregator

import kotlin.jvm.JvmInline
import ru.torbetra.feed.solution.analytics.feed.common.events.params.FeedOpeningPlaceAnalyticSource
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.feed.solution.presentation.feed.model.FeedSnackbarUiModel

sealed interface FeedAggregatorEvent {
    @JvmInline
    value class OnSearchParamsChanged(val searchParams: FeedSearchParams) : FeedAggregatorEvent
    @JvmInline
    value class OnCloseSnackbarClicked(val snackbar: FeedSnackbarUiModel) : FeedAggregatorEvent
    /**
     * A plain class, not a data class, so two events are equal only when they are the same object.
     */
    class OnOpenFeedClicked(
        val feedType: FeedType,
        val source: FeedOpeningPlaceAnalyticSource
    ) : FeedAggregatorEvent

    data object OnHeaderInfoBlockClicked : FeedAggregatorEvent
    data object OnBackPressed : FeedAggregatorEvent
    object OnSearchCancellationTriggered : FeedAggregatorEvent
}
