/*
 * Shape shared by every transport summary, generic over the criteria type that keys bestOffers;
 * each implementation supplies its own enum.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.summary

import org.threeten.bp.Duration
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.models.collections.list.NonEmptyList

interface TransportOffersSummary<CRITERIA> {

    val offersCount: Int

    val minDurationOffer: Pair<String, Duration>?
    val minPrice: Price.Present.Exact

    val minDurationForCheapestDirectOffer: Duration?
    val minPriceForCheapestDirectOffer: Price.Present.Exact?

    val bestOffers: Map<CRITERIA, PriceWithDurations>

    /**
     * Pairs an exact price with a non-empty list of durations, so an entry never lacks a duration.
     */
    data class PriceWithDurations(
        val price: Price.Present.Exact,
        val durations: NonEmptyList<Duration>
    )
}
