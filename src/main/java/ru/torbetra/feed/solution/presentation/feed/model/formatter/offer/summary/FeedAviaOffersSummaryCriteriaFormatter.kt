/*
 * Maps each avia offers-summary criterion to its string resource for the summary. It is the avia
 * implementation of the shared criteria formatter interface.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedAviaOffersSummaryCriteriaFormatter @Inject constructor() :
    TransportFeedOffersSummaryCriteriaFormatter<AviaOffersSummary.Criteria> {

    /**
     * The when is an expression with no else branch, so it must be exhaustive over Criteria. A new
     * criterion will not compile until it gets its own resource here.
     */
    override fun format(criteria: AviaOffersSummary.Criteria): TextUiModel =
        when (criteria) {
            AviaOffersSummary.Criteria.DIRECT -> TextResource(R.string.fdsn_feed_offers_summary_avia_direct)
            AviaOffersSummary.Criteria.WITH_BAGGAGE -> TextResource(R.string.fdsn_feed_offers_summary_avia_with_baggage)
        }
}
