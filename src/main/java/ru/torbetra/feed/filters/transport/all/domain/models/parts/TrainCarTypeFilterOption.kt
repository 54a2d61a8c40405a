/*
 * Turns one train car type into a shortcut over TrainFilters, with each method written out
 * directly. Every method reads or rewrites only the carTypes filter, and changes go back through
 * filters.update, whose result is returned.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainCarTypesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage

data class TrainCarTypeFilterOption(
    val carType: Voyage.TrainTrip.Car.CarType,
    override val filter: TrainCarTypesFilter
) : TrainFilterOption<TrainCarTypesFilter> {

    /**
     * The result is what update returns when given the car-types filter with carType added to its
     * chosen values. clear below does the reverse by removing it.
     */
    override fun apply(
        filters: TrainFilters
    ): TrainFilters = filters.update(
        filters.carTypes
            .addValueToChosen(carType)
    )

    override fun clear(
        filters: TrainFilters
    ): TrainFilters = filters.update(
        filters.carTypes
            .removeValueFromChosen(carType)
    )

    /**
     * Applied means chosen, while canBeApplied checks the available values, so a car type can be
     * available without being applied.
     */
    override fun isApplied(
        filters: TrainFilters
    ): Boolean = filters.carTypes.chosenValues.contains(carType)

    override fun canBeApplied(
        filters: TrainFilters
    ): Boolean = filters.carTypes.availableValues.contains(carType)

    /**
     * Matches only another TrainCarTypeFilterOption with an equal carType. The filter field is
     * ignored, so options built over different filters still count as the same.
     */
    override fun isSameType(
        other: BaseTransportFilterShortcut<*>
    ): Boolean = (other as? TrainCarTypeFilterOption)?.carType == carType

}
