/*
 * Maps each train recommendation to its localized label resource for the feed item. It implements
 * the shared formatter contract, and the star-projected TrainOffer<*> lets one instance serve
 * train offers of any type argument.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainOfferItemRecommendationTextFormatter @Inject constructor() :
    TransportOfferItemRecommendationTextFormatter<TrainOffer<*>, TrainOfferRecommendation> {

    override fun format(recommendation: TrainOfferRecommendation, offer: TrainOffer<*>): TextUiModel {
        // There is one string per constant and no else branch, so every TrainOfferRecommendation
        // value must be listed here for this to compile.
        return when (recommendation) {
            TrainOfferRecommendation.PREMIUM -> TextResource(R.string.fdsn_feed_transport_offer_premium)

            TrainOfferRecommendation.FASTEST -> TextResource(R.string.fdsn_feed_transport_offer_fastest)

            TrainOfferRecommendation.FAST -> TextResource(R.string.fdsn_feed_transport_offer_fast)
        }
    }
}
