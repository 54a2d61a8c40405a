/*
 * Finds, for the train summary criteria, the cheapest offer with a given car type or a given train
 * type, as its price with its route durations. proceedOffersSequenceMapper turns each offer into
 * its sellable form before the criteria are applied.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SellableTrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersCommonSummaryPredicates
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/** Keeps an offer's sellable form; offers with nothing on sale are dropped. */
internal val proceedOffersSequenceMapper: (TrainOffer<*>) -> SellableTrainOffer? = { offer -> offer.asSellable() }

internal class TrainOffersSummaryPredicates @Inject constructor(
    private val commonPredicates: TransportOffersCommonSummaryPredicates,
) {

    /**
     * Each direct offer keeps only its single-train variants of the car type; offers without any
     * are left out.
     */
    fun findCheapestOfferByCarType(
        offers: Sequence<SellableTrainOffer>,
        carType: Voyage.TrainTrip.Car.CarType,
    ): TransportOffersSummary.PriceWithDurations? =
        commonPredicates.findOfferWithMinPrice(
            offers.filter { it.isDirect() }.mapNotNull { offer ->
                offer.variants
                    .filter { it is TrainOfferVariant.SingleTrain && it.carType == carType }
                    .toNonEmptyListOrNull()
                    ?.let { offer.copy(variants = it) }
            }
        )

    fun findCheapestOfferByTrainType(
        offers: Sequence<SellableTrainOffer>,
        trainType: Vehicle.Train.Type,
    ): TransportOffersSummary.PriceWithDurations? =
        commonPredicates.findOfferWithMinPrice(offers.filter { it.hasTrainType(trainType) })
}
