/*
 * Gates recommendation generation behind a flag that is checked on every call. proceed asks the
 * supplied lambda and, when it returns false, returns an empty map without looking at the offers.
 * Otherwise it hands over to the subclass's generateRecommendations. Subclasses supply both the
 * flag lambda and the generation logic, and results map offer ids to a recommendation with its
 * priority.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList

abstract class AbsTransportOfferRecommendationsPostProcessor<
        Offer : TransportOffer<*, *, *, *>,
        Recommendation : TransportOfferRecommendation,
        Summary : TransportOffersSummary<*>,
        Filters : TransportFilters<Offer>>(
    private val isPostProcessingAvailable: () -> Boolean
) : TransportOfferRecommendationsPostProcessor<Offer, Recommendation, Summary, Filters> {

    override fun proceed(
        offers: NonEmptyList<Offer>,
        summary: Summary?,
        filters: Filters
    ): Map<String, TransportOfferRecommendationWithPriority<Recommendation>> {
        // The lambda is invoked on each call rather than cached, so a change in its answer takes
        // effect on the next proceed.
        if (!isPostProcessingAvailable()) return emptyMap()

        return generateRecommendations(offers, summary, filters)
    }

    protected abstract fun generateRecommendations(
        offers: NonEmptyList<Offer>,
        summary: Summary?,
        filters: Filters
    ): Map<String, TransportOfferRecommendationWithPriority<Recommendation>>
}
