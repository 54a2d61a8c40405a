/*
 * Turns a transport offers summary into the rows of a summary card: placeholder rows while
 * loading, one error row, or one priced row per criterion. The concrete subclass supplies a
 * criteria formatter, the set of placeholder criteria and a comparator. The same comparator orders
 * both placeholder and data rows, so rows keep their order when data replaces the skeleton.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.base

import java.util.Comparator

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.foundation.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.TransportFeedOffersSummaryEntryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.TransportFeedOffersSummaryCriteriaFormatter
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryEntryItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.formatter.PriceFormatter

abstract class AbsTransportFeedOffersSummaryEntryItemsBuilder<CRITERIA, SUMMARY : TransportOffersSummary<CRITERIA>>(
    private val priceFormatter: PriceFormatter,
    private val durationFormatter: FeedOffersSummaryRouteDurationFormatter,
    private val criteriaFormatter: TransportFeedOffersSummaryCriteriaFormatter<CRITERIA>,
    private val entryPlaceholders: Set<CRITERIA>,
    private val criteriaComparator: Comparator<CRITERIA>
) : TransportFeedOffersSummaryEntryItemBuilder<CRITERIA, SUMMARY> {

    /**
     * Sorting is needed because a Set gives no order of its own; for flights this yields a direct
     * row, then a with-baggage row.
     */
    override fun buildPlaceholderEntries(): List<FeedOfferSummaryEntryItem.Placeholder> =
        entryPlaceholders
            .sortedWith(criteriaComparator)
            .map { FeedOfferSummaryEntryItem.Placeholder(criteriaFormatter.format(it)) }

    /**
     * The when lists every error without else, so a new error type must get a message here;
     * general errors use shared foundation texts, and route-specific ones use this feature's
     * texts.
     */
    override fun buildErrorEntry(error: TransportOffersError): FeedOfferSummaryEntryItem.Error {
        val descriptionRes = when (error) {
            TransportOffersError.UnknownError -> R.string.fdfn_unknown_error_description
            TransportOffersError.NoInternetError -> R.string.fdfn_no_internet_error_description
            TransportOffersError.NoRoutesForDirectionError -> ru.torbetra.feed.solution.R.string.fdsn_feed_offers_summary_no_routes_for_direction_message
            TransportOffersError.NoDeparturePointError -> ru.torbetra.feed.solution.R.string.fdsn_feed_offers_summary_no_departure_point_message
        }
        val model = TextResource(descriptionRes)
        return FeedOfferSummaryEntryItem.Error(
            nameText = model
        )
    }

    /**
     * Best offers are keyed by criterion. toSortedMap orders them by the comparator and would
     * merge keys it ranks equal, so ranks must be distinct. Every best-offer price must be
     * Price.Present for the cast to pass, and an empty map gives no rows.
     */
    override fun buildDataEntries(data: SUMMARY): List<FeedOfferSummaryEntryItem.Data> =
        data.bestOffers
            .toSortedMap(criteriaComparator)
            .map { (criteria, offer) ->
                FeedOfferSummaryEntryItem.Data(
                    nameText = criteriaFormatter.format(criteria),
                    priceText = priceFormatter.formatAsText(offer.price as Price.Present),
                    valueText = durationFormatter.format(offer.durations)
                )
            }
}
