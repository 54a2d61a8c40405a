/*
 * Bus offers get no recommendations. The flag lambda passed to the base class always returns
 * false, so proceed returns an empty map before generateRecommendations is reached.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Nothing is injected; the constant false lambda is the class's only configuration.
 */
class BusOfferRecommendationsPostProcessorImpl @Inject constructor() :
    AbsTransportOfferRecommendationsPostProcessor<BusOffer, BusOfferRecommendation, BusOffersSummary, BusFilters>(
        { false }
    ) {

    // proceed never calls this while the constructor's flag lambda returns false.
    override fun generateRecommendations(
        offers: NonEmptyList<BusOffer>,
        summary: BusOffersSummary?,
        filters: BusFilters
    ): Map<String, TransportOfferRecommendationWithPriority<BusOfferRecommendation>> = emptyMap()
}
