/*
 * Configures the shared summary entry-items base class for train offers, passing the price,
 * route-duration and train criteria formatters, a placeholder set and a comparator. The
 * placeholders list all four criteria, and the comparator ranks them in a fixed sequence, so both
 * cover every train criterion.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.base.AbsTransportFeedOffersSummaryEntryItemsBuilder
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedOffersSummaryRouteDurationFormatter
import ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary.FeedTrainOffersSummaryCriteriaFormatter
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class FeedTrainOffersSummaryEntryItemsBuilder @Inject constructor(
    priceFormatter: PriceFormatter,
    durationFormatter: FeedOffersSummaryRouteDurationFormatter,
    criteriaFormatter: FeedTrainOffersSummaryCriteriaFormatter,
) : AbsTransportFeedOffersSummaryEntryItemsBuilder<
    TrainOffersSummary.Criteria,
    TrainOffersSummary>(
    priceFormatter = priceFormatter,
    durationFormatter = durationFormatter,
    criteriaFormatter = criteriaFormatter,
    entryPlaceholders = placeholders,
    criteriaComparator = comparator,
) {
    private companion object {
        /**
         * This set contains every criterion the comparator ranks, and the two must be kept in step
         * when a criterion is added.
         */
        private val placeholders = setOf(
            TrainOffersSummary.Criteria.PLAZCARD,
            TrainOffersSummary.Criteria.COUPE,
            TrainOffersSummary.Criteria.SAPSAN,
            TrainOffersSummary.Criteria.LASTOCHKA,
        )

        /**
         * Sorting by these ranks puts PLAZCARD, COUPE, SAPSAN and LASTOCHKA first to last. For
         * example, [LASTOCHKA, COUPE] has ranks 3 and 1 and becomes [COUPE, LASTOCHKA]. Because
         * the when is exhaustive, a new constant fails compilation until it is ranked.
         */
        private val comparator = compareBy<TrainOffersSummary.Criteria> {
            when (it) {
                TrainOffersSummary.Criteria.PLAZCARD -> 0
                TrainOffersSummary.Criteria.COUPE -> 1
                TrainOffersSummary.Criteria.SAPSAN -> 2
                TrainOffersSummary.Criteria.LASTOCHKA -> 3
            }
        }
    }
}
