/*
 * Defines the common contract that turns an offer's recommendation into display text.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.foundation.presentation.model.TextUiModel

/**
 * Both type parameters are contravariant (in), so a formatter written for broader types can be
 * used where narrower ones are expected.
 */
interface TransportOfferItemRecommendationTextFormatter<in Offer: TransportOffer<*, *, *, *>, in Recommendation: TransportOfferRecommendation> {
    fun format(recommendation: Recommendation, offer: Offer): TextUiModel
}
