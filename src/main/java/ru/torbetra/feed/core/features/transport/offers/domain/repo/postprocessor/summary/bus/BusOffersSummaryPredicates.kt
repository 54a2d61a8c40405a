/*
 * Finds, for the bus summary criteria, the cheapest highly rated offer as its price with its route
 * durations.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.bus

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates

internal class BusOffersSummaryPredicates @Inject constructor(
    private val commonPredicates: TransportOffersCommonSummaryPredicates,
) {

    fun findCheapestOfferWithHighRating(offers: Sequence<BusOffer>): TransportOffersSummary.PriceWithDurations? =
        commonPredicates.findOfferWithMinPrice(offers.filter { HighRatingOfferFilter(it) })
}
