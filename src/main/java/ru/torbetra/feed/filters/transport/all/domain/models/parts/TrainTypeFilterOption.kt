/*
 * A train quick option for one train type (Sapsan, Lastochka, Strizh).
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTypesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.shortcut.delegate.trainTypeFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle

/**
 * The delegate gets the train type that the Value maps to. Options count as the same type only
 * when their Values are equal, so each listed type is its own option.
 */
data class TrainTypeFilterOption(
    val value: Value,
    override val filter: TrainTypesFilter,
) : TrainFilterOption<TrainTypesFilter>,
    BaseTransportFilterShortcut<TrainFilters> by trainTypeFilterShortcutDelegate(
        value.trainType,
        { (it as? TrainTypeFilterOption)?.value == value }
    ) {

    // Lists the only train types that can become an option. A Vehicle.Train.Type with no entry
    // here gets none.
    enum class Value(val trainType: Vehicle.Train.Type) {
        SAPSAN(Vehicle.Train.Type.SAPSAN),
        LASTOCHKA(Vehicle.Train.Type.LASTOCHKA),
        STRIZH(Vehicle.Train.Type.STRIZH),
    }

    companion object {
        /**
         * Returns an option for the first Value whose trainType equals the given type, and null
         * when no entry matches. Unlike the range factories, this factory does not check whether
         * the filter is supported.
         */
        fun from(trainType: Vehicle.Train.Type, filter: TrainTypesFilter): TrainTypeFilterOption? =
            Value.entries.firstOrNull { it.trainType == trainType }?.let { TrainTypeFilterOption(it, filter) }
    }
}
