/*
 * Narrows a train offer to the seat groups whose seat type passes the chosen and excluded sets,
 * and drops the offer when nothing remains. AbsValuesSetFilter holds the three value sets and gets
 * this constructor so it can build altered copies. Group operations go to a
 * TrainSeatTypesFilterGroupFilterImpl that wraps this instance.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsValuesSetFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant.TrainOfferVariant
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

public class TrainSeatTypesFilter(
    chosenValues: Set<Voyage.TrainTrip.Car.SeatType> = emptySet(),
    availableValues: Set<Voyage.TrainTrip.Car.SeatType> = emptySet(),
    excludedValues: Set<Voyage.TrainTrip.Car.SeatType> = emptySet(),
) : AbsValuesSetFilter<Voyage.TrainTrip.Car.SeatType, TrainOffer<*>, TrainSeatTypesFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    ::TrainSeatTypesFilter,
    "SeatTypes",
), TrainFilter,
    TrainSeatTypesFilterGroupFilter {

    /**
     * Receives this instance at construction; every group member below forwards its call to this
     * object.
     */
    private val filterGroupsFilter: TrainSeatTypesFilterGroupFilter = TrainSeatTypesFilterGroupFilterImpl(this)

    override val excludedGroups: Set<TrainSeatsGroupFilterValue.Excluded>
        get() = filterGroupsFilter.excludedGroups

    override val includedGroups: Set<TrainSeatsGroupFilterValue.Included>
        get() = filterGroupsFilter.includedGroups

    /**
     * Once applied, the filter keeps only direct offers that asSellable can convert. It discards
     * variants other than SingleTrain, and each remaining variant keeps only its passing seat
     * groups.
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
                        // With nothing chosen, every type that is not excluded passes; otherwise a
                        // type must be chosen and not excluded. For example, chosen {A, B} with
                        // excluded {B} keeps only A groups.
                        when {
                            chosenValues.isEmpty() -> it.seatType !in excludedValues
                            else -> it.seatType in chosenValues && it.seatType !in excludedValues
                        }
                    }
                    .toNonEmptyListOrNull() ?: return@mapNotNull null
                // Reached only when at least one seat group passed; a variant with none is skipped
                // by the return above.
                variant.copy(seatGroupInfos = filteredSeats)
            }
            .toNonEmptyListOrNull() ?: return null
        // The sellable copy carries only the trimmed SingleTrain variants; if none survived, null
        // was already returned above.
        return sellable.copy(variants = filteredOffers)
    }

    override fun isGroupApplied(group: TrainSeatsGroupFilterValue): Boolean =
        filterGroupsFilter.isGroupApplied(group)

    override fun chooseGroup(group: TrainSeatsGroupFilterValue): TrainSeatTypesFilter =
        filterGroupsFilter.chooseGroup(group)

    override fun removeGroup(group: TrainSeatsGroupFilterValue): TrainSeatTypesFilter =
        filterGroupsFilter.removeGroup(group)

    override fun isGroupSupported(group: TrainSeatsGroupFilterValue): Boolean =
        filterGroupsFilter.isGroupSupported(group)

    /**
     * Makes every given type both chosen and available, with nothing excluded.
     */
    public constructor(seatTypes: Set<Voyage.TrainTrip.Car.SeatType>) : this(
        chosenValues = seatTypes,
        availableValues = seatTypes
    )

    public companion object {

        // Shared default instance with all three sets empty.
        public val EMPTY: TrainSeatTypesFilter = TrainSeatTypesFilter()
    }
}
