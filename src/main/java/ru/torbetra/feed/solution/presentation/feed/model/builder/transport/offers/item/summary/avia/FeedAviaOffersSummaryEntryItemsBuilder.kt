/*
 * Configures the shared summary entry builder for flights. It passes the injected formatters to
 * the base class, together with a fixed set of placeholder criteria and a criteria ordering, and
 * the base class uses them to build placeholder and data rows. Both values live in the companion
 * object, so they exist before the superclass constructor runs.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia

import java.util.Comparator

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.base.AbsTransportFeedOffersSummaryEntryItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedAviaOffersSummaryCriteriaFormatter
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
class FeedAviaOffersSummaryEntryItemsBuilder @Inject constructor(
    priceFormatter: PriceFormatter,
    durationFormatter: FeedOffersSummaryRouteDurationFormatter,
    criteriaFormatter: FeedAviaOffersSummaryCriteriaFormatter
) : AbsTransportFeedOffersSummaryEntryItemsBuilder<AviaOffersSummary.Criteria, AviaOffersSummary>(
    priceFormatter,
    durationFormatter,
    criteriaFormatter,
    placeholders,
    comparator
) {
    private companion object {
        /**
         * Each criterion here yields one skeleton row while offers load, so the flight placeholder
         * shows two rows.
         */
        val placeholders = setOf(
            AviaOffersSummary.Criteria.DIRECT,
            AviaOffersSummary.Criteria.WITH_BAGGAGE
        )

        // Direct flights come first, then flights with baggage
        val comparator: Comparator<AviaOffersSummary.Criteria> = compareBy { criteria ->
            when (criteria) {
                // The when has no else branch, so every Criteria value must get a rank here before
                // this compiles; lower ranks sort first.
                AviaOffersSummary.Criteria.DIRECT -> 0
                AviaOffersSummary.Criteria.WITH_BAGGAGE -> 1
            }
        }
    }
}
