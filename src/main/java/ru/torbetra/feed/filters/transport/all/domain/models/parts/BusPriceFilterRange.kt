/*
 * The bus price slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusPriceFilter

/**
 * The slider's whole state is the wrapped filter, so moving it yields a new range instead of
 * changing this one.
 */
data class BusPriceFilterRange(
    override val filter: BusPriceFilter,
) : BusFilterRange<Double, BusPriceFilter>, TransportPriceFilterRange<BusFilters, BusPriceFilter> {

    /**
     * Writes the wrapped filter, with whatever range it carries, into the given bus filters
     * through update.
     */
    override fun apply(filters: BusFilters): BusFilters = filters.update(filter)

    /**
     * Example: choosing 500.0..2000.0 returns a new range wrapping filter.copy(500.0..2000.0), and
     * this instance keeps its old filter.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Double>): BusPriceFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: BusPriceFilter): BusPriceFilterRange? = filter.takeIf { it.isSupported }?.let(::BusPriceFilterRange)
    }
}
