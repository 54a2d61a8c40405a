/*
 * Turns a bus offers-summary criterion into its string resource. It is the bus implementation of
 * the shared criteria formatter interface.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedBusOffersSummaryCriteriaFormatter @Inject constructor() :
    TransportFeedOffersSummaryCriteriaFormatter<BusOffersSummary.Criteria> {

    /**
     * Even with one criterion, the when has no else branch. Any new bus criterion must be mapped
     * here before the code compiles.
     */
    override fun format(criteria: BusOffersSummary.Criteria): TextUiModel =
        when (criteria) {
            BusOffersSummary.Criteria.HIGH_RATING -> TextResource(R.string.fdsn_feed_offers_summary_bus_with_high_rating)
        }
}
