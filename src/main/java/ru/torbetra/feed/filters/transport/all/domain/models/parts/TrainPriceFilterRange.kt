/*
 * The train price slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainPriceFilter

/**
 * Its currency comes from the price filter through TransportPriceFilterRange. Its chosen and
 * available ranges are Double prices read from filter.
 */
data class TrainPriceFilterRange(
    override val filter: TrainPriceFilter,
) : TrainFilterRange<Double, TrainPriceFilter>, TransportPriceFilterRange<TrainFilters, TrainPriceFilter> {

    /**
     * Writes the held filter, with its current chosen range, into the set through
     * TrainFilters.update.
     */
    override fun apply(filters: TrainFilters): TrainFilters = filters.update(filter)

    /**
     * Returns a new part over filter.copy(chosenRange) and leaves this part unchanged.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Double>): TrainPriceFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: TrainPriceFilter): TrainPriceFilterRange? = filter.takeIf { it.isSupported }?.let(::TrainPriceFilterRange)
    }
}
