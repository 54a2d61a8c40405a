/*
 * Bus summary with the same six fields as the other transport summaries. Data-class equality and
 * copy cover all of them, and bestOffers can only be keyed by HIGH_RATING.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.summary

import org.threeten.bp.Duration
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class BusOffersSummary(
    override val offersCount: Int,
    override val minDurationOffer: Pair<String, Duration>?,
    override val minPrice: Price.Present.Exact,
    override val minDurationForCheapestDirectOffer: Duration?,
    override val minPriceForCheapestDirectOffer: Price.Present.Exact?,
    override val bestOffers: Map<Criteria, TransportOffersSummary.PriceWithDurations>
) : TransportOffersSummary<BusOffersSummary.Criteria> {

    enum class Criteria {
        HIGH_RATING
    }
}
