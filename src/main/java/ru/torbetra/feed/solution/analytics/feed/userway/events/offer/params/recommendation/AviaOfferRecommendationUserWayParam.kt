/*
 * Maps each avia offer recommendation to the fixed string that user-way analytics events send as
 * its value, exposed through the raw-value contract shared by analytics parameters.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.offer.params.recommendation

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventRawParamValue

@JvmInline
internal value class AviaOfferRecommendationUserWayParam(
    private val recommendation: AviaOfferRecommendation,
) : AnalyticEventRawParamValue<String> {

    /**
     * Computed on each read. The when has no else branch, so it must name every recommendation,
     * and a new recommendation needs its string here before the code compiles.
     */
    override val rawValue: String
        get() = when (recommendation) {
            AviaOfferRecommendation.FAST -> "fastest"
            AviaOfferRecommendation.CHEAP -> "cheapest"
            AviaOfferRecommendation.CHEAP_WITH_CONVENIENT_TRANSFERS -> "cheapest_min_numbers_transfers"
            AviaOfferRecommendation.CHEAP_DIRECT -> "cheapest_direct"
            AviaOfferRecommendation.CHEAP_WITH_BAGGAGE -> "cheapest_with_baggage"
            AviaOfferRecommendation.CHEAP_REFUNDABLE -> "cheapest_with_refundability"
            AviaOfferRecommendation.CHEAP_EARLY_DEPARTURE -> "cheapest_with_morning_departure"
            AviaOfferRecommendation.CHEAP_DIRECT_WITH_BAGGAGE -> "cheapest_direct_with_baggage"
            AviaOfferRecommendation.CHEAP_DIRECT_REFUNDABLE -> "cheapest_direct_with_refundability"
            AviaOfferRecommendation.CHEAP_WITH_BAGGAGE_REFUNDABLE -> "cheapest_with_baggage_and_refundability"
        }
}
