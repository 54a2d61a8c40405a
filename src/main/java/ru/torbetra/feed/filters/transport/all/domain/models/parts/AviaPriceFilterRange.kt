/*
 * The avia price slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaPriceFilter

/**
 * The slider's whole state is the wrapped filter, so moving it yields a new range instead of
 * changing this one.
 */
data class AviaPriceFilterRange(
    override val filter: AviaPriceFilter,
) : AviaFilterRange<Double, AviaPriceFilter>, TransportPriceFilterRange<AviaFilters, AviaPriceFilter> {

    /**
     * Writes the wrapped filter, with whatever range it carries, into the given filters through
     * update.
     */
    override fun apply(filters: AviaFilters): AviaFilters = filters.update(filter)

    /**
     * Example: choosing 1000.0..5000.0 returns a new range wrapping filter.copy(1000.0..5000.0),
     * while this instance keeps its old filter.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Double>): AviaPriceFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: AviaPriceFilter): AviaPriceFilterRange? = filter.takeIf { it.isSupported }?.let(::AviaPriceFilterRange)
    }
}
