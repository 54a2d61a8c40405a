/*
 * Builds a bus offers summary from a non-empty list of offers. The count and the fastest,
 * cheapest, shortest-duration and cheapest direct offers come from list extensions, while each
 * Criteria value is resolved through the injected predicates. Only criteria that found an offer go
 * into the result map.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestDirectOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableDirectOfferDuration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.fastestOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary.Criteria
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary.PriceWithDurations
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersSummaryPostProcessor
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class BusOffersSummaryPostProcessorImpl @Inject constructor(
    private val predicates: BusOffersSummaryPredicates
) : TransportOffersSummaryPostProcessor<BusOffer, BusOffersSummary> {

    override suspend fun proceed(offers: NonEmptyList<BusOffer>): BusOffersSummary {
        // Walks every Criteria value; because the when below is used as an expression it must be
        // exhaustive, so adding a Criteria constant will not compile until it gets a branch there.
        val cheapestByCriteria: Map<Criteria, PriceWithDurations> = Criteria
            .values()
            .mapNotNull { criteria ->
                val offer: PriceWithDurations? = when (criteria) {
                    Criteria.HIGH_RATING -> predicates.findCheapestOfferWithHighRating(offers.asSequence())
                }

                // A null lookup drops the criterion: with no high-rated offer, HIGH_RATING is
                // absent from the map rather than mapped to null.
                offer?.let { criteria to it }
            }
            .toMap()

        return BusOffersSummary(
            offersCount = offers.size,
            minDurationOffer = offers.fastestOffer(),
            minPrice = offers.cheapestOfferPrice(),
            minDurationForCheapestDirectOffer = offers.asSequence().cheapestSellableDirectOfferDuration()?.second,
            minPriceForCheapestDirectOffer = offers.cheapestDirectOfferPrice(),
            bestOffers = cheapestByCriteria
        )
    }
}
