/*
 * Builds the flight summary from a non-empty offer list. It gathers the offer count, the cheapest
 * price, the fastest offer, the shortest direct flight duration and the cheapest direct price.
 * Alongside these it gives a per-Criteria price with route durations. The whole-list values come
 * from extension functions on the offers. The per-criteria entries come from the injected
 * AviaOffersSummaryPredicates, which are queried once for each Criteria value.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestDirectOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableDirectOfferDuration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.fastestOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersSummaryPostProcessor
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class AviaOffersSummaryPostProcessorImpl @Inject constructor(
    private val predicates: AviaOffersSummaryPredicates,
) : TransportOffersSummaryPostProcessor<AviaOffer, AviaOffersSummary> {
    override suspend fun proceed(offers: NonEmptyList<AviaOffer>): AviaOffersSummary {
        // The sequence is lazy, and because it wraps a List, each of the three passes below walks
        // it again from the start instead of finding it used up.
        val forMainTypes = offers.asSequence()
        val size = offers.size
        val cheapestPrice = offers.cheapestOfferPrice()
        val fastestOffer = offers.fastestOffer()
        val shortestDirect = forMainTypes.cheapestSellableDirectOfferDuration()
        // Only the second element of the pair is kept, and it is null whenever shortestDirect is
        // null.
        val shortestDirectFlightDuration = shortestDirect?.second
        val min = offers.cheapestDirectOfferPrice()
        // LinkedHashMap keeps insertion order, so the summary's criteria come out in the
        // declaration order of AviaOffersSummary.Criteria.
        val flightCriteria: MutableMap<AviaOffersSummary.Criteria, TransportOffersSummary.PriceWithDurations> =
            LinkedHashMap()
        AviaOffersSummary.Criteria.entries.forEach { criteria ->
            val durations = when (criteria) {
                AviaOffersSummary.Criteria.DIRECT -> predicates.findCheapestDirectFlight(forMainTypes)
                AviaOffersSummary.Criteria.WITH_BAGGAGE -> predicates.findCheapestFlightWithBaggage(forMainTypes)
            }
            // Criteria without a matching offer are left out of the summary
            if (durations != null) {
                flightCriteria[criteria] = durations
            }
        }
        return AviaOffersSummary(
            offersCount = size,
            minPrice = cheapestPrice,
            minDurationOffer = fastestOffer,
            minDurationForCheapestDirectOffer = shortestDirectFlightDuration,
            minPriceForCheapestDirectOffer = min,
            bestOffers = flightCriteria,
        )
    }
}
