/*
 * Air-travel summary as a data class that implements TransportOffersSummary, so bestOffers is
 * keyed by the nested Criteria enum. minPrice is always present, while the duration and
 * direct-offer fields may be null.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.summary

import org.threeten.bp.Duration
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class AviaOffersSummary(
    override val offersCount: Int,
    override val minDurationOffer: Pair<String, Duration>?,
    override val minPrice: Price.Present.Exact,
    override val minDurationForCheapestDirectOffer: Duration?,
    override val minPriceForCheapestDirectOffer: Price.Present.Exact?,
    override val bestOffers: Map<Criteria, TransportOffersSummary.PriceWithDurations>
) : TransportOffersSummary<AviaOffersSummary.Criteria> {

    /**
     * Only these two values can key bestOffers.
     */
    enum class Criteria {
        DIRECT,
        WITH_BAGGAGE
    }
}
