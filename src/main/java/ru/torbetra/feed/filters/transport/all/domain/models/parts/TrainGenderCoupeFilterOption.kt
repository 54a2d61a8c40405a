/*
 * The train quick option "gender coupe": it chooses the coupe car type in the gender car types
 * filter.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainGenderCarTypeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage

/**
 * Implements the shortcut calls itself rather than through a delegate. Each call reads or writes
 * the genderCarTypes filter of the set passed in, not the held filter.
 */
data class TrainGenderCoupeFilterOption(
    override val filter: TrainGenderCarTypeFilter,
) : TrainFilterOption<TrainGenderCarTypeFilter> {

    /**
     * Starts from filters.genderCarTypes rather than the held filter, so the result builds on what
     * the set has already chosen.
     */
    override fun apply(filters: TrainFilters): TrainFilters =
        filters.update(filters.genderCarTypes.addValueToChosen(COUPE))

    /**
     * Takes COUPE out of the chosen values of the set's own gender car types filter.
     */
    override fun clear(filters: TrainFilters): TrainFilters =
        filters.update(filters.genderCarTypes.removeValueFromChosen(COUPE))

    /**
     * Both conditions are needed: a COUPE that is chosen in a filter that is not applied counts as
     * off.
     */
    override fun isApplied(filters: TrainFilters): Boolean =
        filters.genderCarTypes.isApplied && COUPE in filters.genderCarTypes.chosenValues

    /**
     * Offered only when the filter is supported and COUPE is among its available values, so a set
     * with no coupe offers hides the option.
     */
    override fun canBeApplied(filters: TrainFilters): Boolean =
        filters.genderCarTypes.isSupported && COUPE in filters.genderCarTypes.availableValues

    /**
     * Any two gender coupe options count as the same type, whatever filter each one holds.
     */
    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = other is TrainGenderCoupeFilterOption

    private companion object {
        val COUPE = Voyage.TrainTrip.Car.CarType.COUPE
    }
}
