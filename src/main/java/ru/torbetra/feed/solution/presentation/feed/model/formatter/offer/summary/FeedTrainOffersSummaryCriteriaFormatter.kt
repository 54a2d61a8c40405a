/*
 * Maps each train offers-summary criterion to the string resource shown in the summary. It is the
 * train implementation of the shared criteria formatter interface.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.summary

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOffersSummaryCriteriaFormatter @Inject constructor() :
    TransportFeedOffersSummaryCriteriaFormatter<TrainOffersSummary.Criteria> {

    /**
     * Each of the four criteria has its own resource and nothing is passed as a format argument.
     * The when has no else branch, so a new criterion is a compile error until it is mapped,
     * rather than a silent fallback.
     */
    override fun format(criteria: TrainOffersSummary.Criteria): TextUiModel =
        when (criteria) {
            TrainOffersSummary.Criteria.COUPE -> TextResource(R.string.fdsn_feed_offers_summary_train_coupe)
            TrainOffersSummary.Criteria.SAPSAN -> TextResource(R.string.fdsn_feed_offers_summary_train_sapsan)
            TrainOffersSummary.Criteria.PLAZCARD -> TextResource(R.string.fdsn_feed_offers_summary_train_plazcard)
            TrainOffersSummary.Criteria.LASTOCHKA -> TextResource(R.string.fdsn_feed_offers_summary_train_lastochka)
        }
}
