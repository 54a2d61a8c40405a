/*
 * The avia trip duration slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTripDurationFilter

/**
 * The trip duration slider's state lives wholly in the wrapped filter, so equality of two ranges
 * follows equality of their filters.
 */
data class AviaTripDurationFilterRange(
    override val filter: AviaTripDurationFilter,
) : AviaFilterRange<Duration, AviaTripDurationFilter>, TransportDurationFilterRange<AviaFilters, AviaTripDurationFilter> {

    /**
     * Writes the wrapped trip duration filter, with its chosen range, into the given filters
     * through update.
     */
    override fun apply(filters: AviaFilters): AviaFilters = filters.update(filter)

    /**
     * Example: choosing Duration.ofHours(2)..Duration.ofHours(10) returns a new range around
     * filter.copy of that range, and this instance is unchanged.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Duration>): AviaTripDurationFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: AviaTripDurationFilter): AviaTripDurationFilterRange? = filter.takeIf { it.isSupported }?.let(::AviaTripDurationFilterRange)
    }
}
