/*
 * Decides whether a single-train variant passes the gender car-type filter. It looks up the
 * voyage's cars and checks the chosen values of the given TrainGenderCarTypeFilter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant

// Keeps a variant when the voyage has a car of its type with gender seat groups and that type is chosen.
internal class TrainGenderCarTypeVariantFilter(
    private val allVoyageCarsSequence: Sequence<Voyage.TrainTrip.Car>,
    private val trainGenderCarTypeFilter: TrainGenderCarTypeFilter
) : (TrainOfferVariant.SingleTrain) -> Boolean {

    /**
     * The sequence is walked on every call and stops at the first car that meets all three
     * conditions. One car must match the type, have a gender seat group and have a chosen type. A
     * matching car without gender groups does not satisfy the check alone.
     */
    override fun invoke(variant: TrainOfferVariant.SingleTrain): Boolean = allVoyageCarsSequence.any { car ->
        car.carType == variant.carType
            && car.seatGroups.any { seatGroup -> seatGroup.isGender }
            && trainGenderCarTypeFilter.chosenValues.contains(car.carType)
    }
}
