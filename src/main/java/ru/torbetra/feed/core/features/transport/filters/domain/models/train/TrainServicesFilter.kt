/*
 * Narrows a train offer to the seat groups that provide every chosen service, and drops the offer
 * if no group survives. AbsValuesSetFilter keeps the value sets and gets this constructor to make
 * altered copies. Filtering follows the seat-type path: only direct, sellable offers and only
 * SingleTrain variants.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

public class TrainServicesFilter(
    chosenValues: Set<SegmentConditions.Train.Service> = emptySet(),
    availableValues: Set<SegmentConditions.Train.Service> = emptySet(),
    excludedValues: Set<SegmentConditions.Train.Service> = emptySet(),
) : AbsValuesSetFilter<
    SegmentConditions.Train.Service,
    TrainOffer<*>,
    TrainServicesFilter,
    >(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    ::TrainServicesFilter,
    "SeatServices",
), TrainFilter {

    /**
     * Once applied, the filter drops non-direct offers, offers with no sellable form and variants
     * other than SingleTrain.
     */
    override fun filter(offer: TrainOffer<*>): TrainOffer<*>? {
        if (!isApplied) return offer
        if (!offer.isDirect()) return null
        val sellable = offer.asSellable() ?: return null
        val filteredOffers = sellable.variants
            .asSequence()
            .filterIsInstance<TrainOfferVariant.SingleTrain>()
            .mapNotNull { variant ->
                val filteredSeats = variant.seatGroupInfos
                    .filter {
                        // A group must carry all chosen services, not just one. With chosen {X,
                        // Y}, a group offering only X is removed, while one offering X, Y and Z
                        // stays.
                        it.services.containsAll(chosenValues)
                    }
                    .toNonEmptyListOrNull() ?: return@mapNotNull null
                variant.copy(seatGroupInfos = filteredSeats)
            }
            .toNonEmptyListOrNull() ?: return null
        // Null was returned above if no variant kept a seat group; otherwise the copy holds only
        // the trimmed variants.
        return sellable.copy(variants = filteredOffers)
    }

    public companion object {

        /**
         * Shared default instance with empty sets.
         */
        public val EMPTY: TrainServicesFilter = TrainServicesFilter()
    }
}
