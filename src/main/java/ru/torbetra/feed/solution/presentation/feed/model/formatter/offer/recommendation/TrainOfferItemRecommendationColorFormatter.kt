/*
 * Picks the text and background colour pair for a train recommendation tag. The pair is returned
 * as TransportOfferItemRecommendation.Colors. This class stands apart from the text formatter
 * interface, so callers must invoke both it and the text formatter to fully style one tag.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.recommendation.TransportOfferItemRecommendation
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainOfferItemRecommendationColorFormatter @Inject constructor() {
    fun format(recommendation: TrainOfferRecommendation): TransportOfferItemRecommendation.Colors {
        return when (recommendation) {
            // PREMIUM is the only case with its own colour pair, built from dedicated resources.
            TrainOfferRecommendation.PREMIUM -> {
                TransportOfferItemRecommendation.Colors(
                    textColor = ColorResource(R.color.fdsn_color_offer_v2_premium_tag_text),
                    backgroundColor = ColorResource(R.color.fdsn_color_offer_v2_premium_tag_bg)
                )
            }

            // FAST and FASTEST share the predefined curacaoColors pair. A new
            // TrainOfferRecommendation constant breaks this exhaustive when until it is assigned
            // colours.
            TrainOfferRecommendation.FAST,
            TrainOfferRecommendation.FASTEST -> TransportOfferItemRecommendation.curacaoColors
        }
    }
}
