/*
 * Models the offers summary block as a closed set of states, each wrapping exactly one summary
 * item of the matching kind. The base class turns that item into a one-element listItems list, so
 * callers read listItems the same way for any state.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state

import ru.torbetra.feed.solution.domain.offers.models.summary.FeedOffersSummary
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem

sealed class FeedProductOffersSummaryViewState(open val listItems: List<FeedOfferSummaryItem>) {

    data class NotLoaded(
        val item: FeedOfferSummaryItem.NotLoading
    ) : FeedProductOffersSummaryViewState(listOf(item))

    data class Loading(
        val placeholderItem: FeedOfferSummaryItem.Placeholder
    ) : FeedProductOffersSummaryViewState(listOf(placeholderItem))

    data class Error(
        val errorItem: FeedOfferSummaryItem.Error
    ) : FeedProductOffersSummaryViewState(listOf(errorItem))

    data class Empty(
        val emptyItem: FeedOfferSummaryItem.Empty,
    ) : FeedProductOffersSummaryViewState(listOf(emptyItem))

    /**
     * Unlike the other states, it also keeps the domain summary next to its display item.
     */
    data class Loaded(
        val summary: FeedOffersSummary,
        val dataItem: FeedOfferSummaryItem.Data
    ) : FeedProductOffersSummaryViewState(listOf(dataItem))
}
