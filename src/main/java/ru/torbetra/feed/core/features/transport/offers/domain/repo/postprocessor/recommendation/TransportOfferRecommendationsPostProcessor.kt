/*
 * Contract for turning a non-empty offer list, its summary and the active filters into
 * recommendation labels keyed by String. In the train implementation, those keys are offer ids.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportOfferRecommendationsPostProcessor<Offer : TransportOffer<*, *, *, *>, Recommendation : TransportOfferRecommendation,
        Summary : TransportOffersSummary<*>, Filters : TransportFilters<Offer>> {
    fun proceed(
        offers: NonEmptyList<Offer>,
        summary: Summary?,
        filters: Filters
    ): Map<String, @JvmSuppressWildcards TransportOfferRecommendationWithPriority<Recommendation>>
}
