/*
 * Train summary that implements TransportOffersSummary with a four-value Criteria enum. bestOffers
 * therefore holds at most four entries, one PriceWithDurations per criterion present.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.summary

import org.threeten.bp.Duration
import ru.torbetra.feed.solution.foundation.domain.models.Price

data class TrainOffersSummary(
    override val offersCount: Int,
    override val minDurationOffer: Pair<String, Duration>?,
    override val minPrice: Price.Present.Exact,
    override val minDurationForCheapestDirectOffer: Duration?,
    override val minPriceForCheapestDirectOffer: Price.Present.Exact?,
    override val bestOffers: Map<Criteria, TransportOffersSummary.PriceWithDurations>
) : TransportOffersSummary<TrainOffersSummary.Criteria> {

    /**
     * Each constant keys at most one bestOffers entry, since Map keys are unique.
     */
    enum class Criteria {
        PLAZCARD,
        COUPE,
        SAPSAN,
        LASTOCHKA
    }
}
