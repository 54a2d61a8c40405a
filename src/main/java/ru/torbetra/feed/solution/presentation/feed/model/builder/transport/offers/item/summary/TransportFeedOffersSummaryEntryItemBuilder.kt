package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryEntryItem

/** Builds the rows of a transport's offers summary card, one a criteria such as the cheapest or the fastest. */
interface TransportFeedOffersSummaryEntryItemBuilder<CRITERIA, SUMMARY : TransportOffersSummary<CRITERIA>> {

	fun buildPlaceholderEntries(): List<FeedOfferSummaryEntryItem.Placeholder>

	fun buildErrorEntry(error: TransportOffersError): FeedOfferSummaryEntryItem.Error

	fun buildDataEntries(data: SUMMARY): List<FeedOfferSummaryEntryItem.Data>
}
