/*
 * Turns an avia offer's recommendation into the localized label shown on its feed item. Each
 * recommendation constant maps one-to-one to a string resource wrapped in a TextResource, so the
 * screen resolves the text later rather than here. The class takes no dependencies and is shared
 * within a screen scope.
 */
package ru.torbetra.feed.solution.presentation.feed.model.formatter.offer.recommendation

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AviaOfferItemRecommendationTextFormatter @Inject constructor() :
    TransportOfferItemRecommendationTextFormatter<AviaOffer, AviaOfferRecommendation> {

    override fun format(recommendation: AviaOfferRecommendation, offer: AviaOffer): TextUiModel {
        // The when has no else branch and is used as an expression, so it must cover every
        // AviaOfferRecommendation constant. Adding a constant stops compilation until it gets its
        // own label here. The combined cases, such as CHEAP_DIRECT_WITH_BAGGAGE, map to their own
        // combined strings rather than being built from smaller labels.
        return when (recommendation) {
            AviaOfferRecommendation.FAST -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_fast)
            AviaOfferRecommendation.CHEAP -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap)
            AviaOfferRecommendation.CHEAP_DIRECT -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap_direct)
            AviaOfferRecommendation.CHEAP_REFUNDABLE -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap_refundable)
            AviaOfferRecommendation.CHEAP_WITH_BAGGAGE -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap_with_baggage)
            AviaOfferRecommendation.CHEAP_EARLY_DEPARTURE -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_early_departure)
            AviaOfferRecommendation.CHEAP_WITH_CONVENIENT_TRANSFERS -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap_with_transfers)
            AviaOfferRecommendation.CHEAP_DIRECT_WITH_BAGGAGE -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap_direct_with_baggage)
            AviaOfferRecommendation.CHEAP_DIRECT_REFUNDABLE -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap_direct_refundable)
            AviaOfferRecommendation.CHEAP_WITH_BAGGAGE_REFUNDABLE -> TextResource(R.string.fdsn_feed_transport_offer_recommendation_cheap_with_baggage_refundable)
        }
    }
}
