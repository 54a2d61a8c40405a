/*
 * Represents a train offer whose variants are all SellableTrainOfferVariant and whose variant list
 * is never empty. Rating, the cheapest variants and the total seat count are computed lazily on
 * first read and then cached for the life of the instance. Because they are declared in the class
 * body, they take no part in the data class equals, hashCode or toString.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TrainRoute
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.SellableTrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.rules.OfferRatingCalculator
import ru.torbetra.feed.solution.foundation.domain.models.FeedbackRating
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Implementation of a sellable [TransportOffer] for [Segment.Train] segments.
 *
 * @property id Unique identification of a transport offer.
 * @property variants List of available variants of a transport offer.
 * @property routes A transport routes.
 * @property warnings A transport warnings.
 * @property rating A rating of a transport offer.
 * @property cheapestVariant The cheapest variant.
 * @property cheapestSellableVariant The cheapest [SellableTrainOfferVariant].
 * @property isSellable Determines whether a transport offer is sellable or not.
 * @property totalSeatsCount Total number of seats over all variants.
 */
data class SellableTrainOffer(
    override val id: String,
    override val variants: NonEmptyList<SellableTrainOfferVariant>,
    override val routes: Routes<TrainRoute>,
    override val warnings: List<Warning>,
) : AbsTrainOffer<SellableTrainOfferVariant>(id, variants, routes, warnings),
    TrainOffer<SellableTrainOfferVariant>,
    SellableTransportOffer<TrainRoute, Segment.Train, SellableTrainOfferVariant, TransportCarrier.Train> {

    /**
     * Passes the whole offer to OfferRatingCalculator, and only on first access.
     */
    override val rating: FeedbackRating? by lazy {
        OfferRatingCalculator.calculate(this)
    }

    override val cheapestVariant: SellableTrainOfferVariant by lazy {
        // NonEmptyList guarantees at least one element, so minBy always finds a result. On a tie
        // it keeps the first match: for prices 1500, 900 and 900, it picks the first 900 variant.
        variants.minBy { it.price.amount }
    }

    override val cheapestSellableVariant: SellableTrainOfferVariant by lazy {
        // Uses the same rule as cheapestVariant because every variant is already sellable, so both
        // properties resolve to the same element.
        variants.minBy { it.price.amount }
    }

    override val isSellable: Boolean = true

    override fun asSellable(): SellableTrainOffer {
        // Returns the same instance, so no conversion or copy is made.
        return this
    }

    val totalSeatsCount: Int by lazy {
        // Adds seats across all variants. For example, a MultiTrain variant with 12 seats and a
        // SingleTrain variant with 30 give 42.
        variants.sumOf {
            // As an expression, this when must cover every variant type. A MultiTrain contributes
            // seatsCount and a SingleTrain contributes totalSeatsCount.
            when (it) {
                is TrainOfferVariant.MultiTrain -> it.seatsCount
                is TrainOfferVariant.SingleTrain -> it.totalSeatsCount
            }
        }
    }
}
