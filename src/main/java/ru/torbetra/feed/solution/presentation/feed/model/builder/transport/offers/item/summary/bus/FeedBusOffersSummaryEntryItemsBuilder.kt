/*
 * Configures the shared summary entry-items base class for bus offers. It supplies the price,
 * route-duration and bus criteria formatters, plus the single HIGH_RATING criterion as both the
 * placeholder set and the only ranked entry.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.base.AbsTransportFeedOffersSummaryEntryItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedBusOffersSummaryCriteriaFormatter
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class FeedBusOffersSummaryEntryItemsBuilder @Inject constructor(
    priceFormatter: PriceFormatter,
    durationFormatter: FeedOffersSummaryRouteDurationFormatter,
    criteriaFormatter: FeedBusOffersSummaryCriteriaFormatter,
) : AbsTransportFeedOffersSummaryEntryItemsBuilder<
    BusOffersSummary.Criteria,
    BusOffersSummary>(
    priceFormatter = priceFormatter,
    durationFormatter = durationFormatter,
    criteriaFormatter = criteriaFormatter,
    entryPlaceholders = placeholders,
    criteriaComparator = comparator,
) {
    private companion object {
        /**
         * This holds every Criteria entry that the comparator ranks, and it is passed to the base
         * class as placeholderCriteria.
         */
        private val placeholders = setOf(
            BusOffersSummary.Criteria.HIGH_RATING,
        )

        /**
         * compareBy orders criteria by ascending rank. The when has no else branch, so adding a
         * Criteria constant stops compilation until it is given a rank here.
         */
        private val comparator = compareBy<BusOffersSummary.Criteria> {
            when (it) {
                BusOffersSummary.Criteria.HIGH_RATING -> 0
            }
        }
    }
}
