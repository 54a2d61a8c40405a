/*
 * Keeps or drops whole train offers by train type without trimming their variants. It reuses
 * AbsValuesSetFilter for the chosen, available and excluded sets.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle

public class TrainTypesFilter(
    chosenValues: Set<Vehicle.Train.Type> = emptySet(),
    availableValues: Set<Vehicle.Train.Type> = emptySet(),
    excludedValues: Set<Vehicle.Train.Type> = emptySet(),
) : AbsValuesSetFilter<Vehicle.Train.Type, TrainOffer<*>, TrainTypesFilter>(
    chosenValues = chosenValues,
    availableValues = availableValues,
    excludedValues = excludedValues,
    ::TrainTypesFilter,
    "TrainTypes",
), TrainFilter {

    /**
     * An applied filter passes the offer unchanged when hasTrainType matches any chosen type, and
     * returns null otherwise. For example, chosen {A, B} keeps an offer of type B.
     */
    override fun filter(offer: TrainOffer<*>): TrainOffer<*>? {
        if (!isApplied) return offer
        return chosenValues
            .any(offer::hasTrainType)
            .takeIf { it }
            ?.let { offer }
    }

    /**
     * Single-type shortcut: the type becomes both chosen and available.
     */
    public constructor(trainType: Vehicle.Train.Type) : this(
        chosenValues = setOf(trainType),
        availableValues = setOf(trainType)
    )

    public companion object {

        public val EMPTY: TrainTypesFilter = TrainTypesFilter()
    }
}
