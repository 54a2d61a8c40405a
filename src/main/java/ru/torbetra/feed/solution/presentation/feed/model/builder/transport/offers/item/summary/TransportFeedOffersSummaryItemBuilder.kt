package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem

/** Builds a transport's offers summary card of the common feed in each state of the transport's feed. */
interface TransportFeedOffersSummaryItemBuilder<SUMMARY : TransportOffersSummary<*>> {

	fun buildPlaceholder(): FeedOfferSummaryItem.Placeholder

	fun buildEmpty(): FeedOfferSummaryItem.Empty

	fun buildError(error: TransportOffersError): FeedOfferSummaryItem.Error

	fun buildData(summary: SUMMARY): FeedOfferSummaryItem.Data
}
