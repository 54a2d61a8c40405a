/*
 * Builds a train offers summary from the offers that survive proceedOffersSequenceMapper. Those
 * mapped offers feed the cheapest, fastest, shortest direct duration and per-criterion lookups,
 * while offersCount and cheapestDirectOffer read the original list. If the mapped offers yield no
 * cheapest price, the whole summary is null. Criteria are resolved by car type (PLAZCARD, COUPE)
 * or by train type (SAPSAN, LASTOCHKA) through the injected predicates, and criteria with no match
 * are left out of the map.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableDirectOfferDuration
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableDirectOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.cheapestSellableOfferPrice
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.extensions.fastestOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary.Criteria
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersSummaryPostProcessor
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class TrainOffersSummaryPostProcessorImpl @Inject constructor(
    private val predicates: TrainOffersSummaryPredicates
) : TransportOffersSummaryPostProcessor<TrainOffer<*>, TrainOffersSummary> {

    override suspend fun proceed(offers: NonEmptyList<TrainOffer<*>>): TrainOffersSummary? {
        // Все результаты должны быть мапнуты, так как далее все критерии будут применяться к мапнутым предложениям
        val sellableOffers = offers.asSequence().mapNotNull(proceedOffersSequenceMapper)

        return TrainOffersSummary(
            offersCount = offers.size,
            minPrice = sellableOffers.cheapestSellableOfferPrice() ?: return null,
            minDurationOffer = sellableOffers.fastestOffer(),
            minDurationForCheapestDirectOffer = sellableOffers.cheapestSellableDirectOfferDuration()?.second,
            minPriceForCheapestDirectOffer = offers.cheapestSellableDirectOfferPrice(),
            bestOffers = Criteria.values().mapNotNull { criteria ->
                val criteriaCheapestOffer = when (criteria) {
                    Criteria.PLAZCARD ->
                        predicates.findCheapestOfferByCarType(
                            offers = sellableOffers,
                            carType = Voyage.TrainTrip.Car.CarType.PLAZCARD
                        )

                    Criteria.COUPE ->
                        predicates.findCheapestOfferByCarType(
                            offers = sellableOffers,
                            carType = Voyage.TrainTrip.Car.CarType.COUPE
                        )

                    Criteria.SAPSAN ->
                        predicates.findCheapestOfferByTrainType(
                            offers = sellableOffers,
                            trainType = Vehicle.Train.Type.SAPSAN
                        )

                    Criteria.LASTOCHKA ->
                        predicates.findCheapestOfferByTrainType(
                            offers = sellableOffers,
                            trainType = Vehicle.Train.Type.LASTOCHKA
                        )
                }

                // A criterion with no matching offer is skipped, so the map only ever holds
                // non-null entries.
                criteriaCheapestOffer?.let { criteria to it }
            }.toMap()
        )
    }
}
