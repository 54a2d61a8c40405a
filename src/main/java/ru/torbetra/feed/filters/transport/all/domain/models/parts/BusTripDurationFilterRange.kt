/*
 * The bus trip duration slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusTripDurationFilter

/**
 * Belongs to both the bus range family and the duration range family, so code that sorts sliders
 * by transport or by value kind can match it either way. Its chosen and available ranges are read
 * from filter through the inherited getters.
 */
data class BusTripDurationFilterRange(
    override val filter: BusTripDurationFilter,
) : BusFilterRange<Duration, BusTripDurationFilter>, TransportDurationFilterRange<BusFilters, BusTripDurationFilter> {

    /**
     * Writes the held filter into the set through BusFilters.update, with whatever chosen range
     * that filter now holds.
     */
    override fun apply(filters: BusFilters): BusFilters = filters.update(filter)

    /**
     * Returns a new part over filter.copy(chosenRange). This part is left as it was, because
     * filter is a val.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Duration>): BusTripDurationFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: BusTripDurationFilter): BusTripDurationFilterRange? = filter.takeIf { it.isSupported }?.let(::BusTripDurationFilterRange)
    }
}
