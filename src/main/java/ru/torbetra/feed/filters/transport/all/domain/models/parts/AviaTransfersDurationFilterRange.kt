/*
 * The avia transfer duration slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransferDurationFilter

/**
 * Nothing is mutated here: choosing a range yields a new object, and the choice reaches the
 * filters only when apply is called.
 */
data class AviaTransfersDurationFilterRange(
    override val filter: AviaTransferDurationFilter,
) : AviaFilterRange<Duration, AviaTransferDurationFilter>, TransportDurationFilterRange<AviaFilters, AviaTransferDurationFilter> {

    /**
     * Replaces the transfer duration filter in the given filters with the wrapped one, carrying
     * its chosen range along.
     */
    override fun apply(filters: AviaFilters): AviaFilters = filters.update(filter)

    /**
     * Example: choosing one to three hours, as Duration.ofHours(1)..Duration.ofHours(3), returns a
     * new range wrapping filter.copy of that range, and this one is left as it was.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Duration>): AviaTransfersDurationFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: AviaTransferDurationFilter): AviaTransfersDurationFilterRange? = filter.takeIf { it.isSupported }?.let(::AviaTransfersDurationFilterRange)
    }
}
