/*
 * Shortcuts over the train car types, train types and seat groups filters.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage

/**
 * Follows the services delegate pattern but is bound directly to TrainFilters and its carTypes
 * filter, so it needs no type parameters.
 */
fun trainCarTypeFilterShortcutDelegate(
    carType: Voyage.TrainTrip.Car.CarType,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<TrainFilters> = object : BaseTransportFilterShortcut<TrainFilters> {

    // The anonymous object has no named type to test, so kind comparison comes from the caller's
    // lambda.
    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

    // Adds only this car type to the chosen values, leaving other chosen types in place, and
    // stores the result back through update. clear removes it the same way.
    override fun apply(filters: TrainFilters): TrainFilters = filters.update(filters.carTypes.addValueToChosen(carType))

    override fun clear(filters: TrainFilters): TrainFilters =
        filters.update(filters.carTypes.removeValueFromChosen(carType))

    // Both conditions must hold: the car types filter must be applied and this type must be
    // chosen.
    override fun isApplied(filters: TrainFilters): Boolean =
        filters.carTypes.isApplied && carType in filters.carTypes.chosenValues

    // Checks the available values, not the chosen ones, along with whether the filter is
    // supported.
    override fun canBeApplied(filters: TrainFilters): Boolean =
        filters.carTypes.isSupported && carType in filters.carTypes.availableValues
}

/**
 * Same shape as the car type delegate, but reads and writes the trainTypes filter.
 */
fun trainTypeFilterShortcutDelegate(
    trainType: Vehicle.Train.Type,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<TrainFilters> = object : BaseTransportFilterShortcut<TrainFilters> {

    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

    override fun apply(filters: TrainFilters): TrainFilters =
        filters.update(filters.trainTypes.addValueToChosen(trainType))

    override fun clear(filters: TrainFilters): TrainFilters =
        filters.update(filters.trainTypes.removeValueFromChosen(trainType))

    // Both conditions must hold: the train types filter must be applied and this type must be
    // among its chosen values.
    override fun isApplied(filters: TrainFilters): Boolean =
        filters.trainTypes.isApplied && trainType in filters.trainTypes.chosenValues

    override fun canBeApplied(filters: TrainFilters): Boolean =
        filters.trainTypes.isSupported && trainType in filters.trainTypes.availableValues
}

/**
 * Inherits all the filter logic for the group from TrainSeatsGroupFilterShortcutDelegate and
 * supplies only the kind check.
 */
fun trainSeatGroupFilterShortcutDelegate(
    group: TrainSeatsGroupFilterValue,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<TrainFilters> = object : TrainSeatsGroupFilterShortcutDelegate(group) {

    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)
}
