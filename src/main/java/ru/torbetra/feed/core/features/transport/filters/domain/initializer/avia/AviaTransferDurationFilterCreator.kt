/*
 * Wraps a ClosedRange<Duration> of transfer durations into an AviaTransferDurationFilter. Because
 * it is a stateless function object, it can be passed wherever a range-to-filter function is
 * expected.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.avia

import kotlin.ranges.ClosedRange

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransferDurationFilter

internal object AviaTransferDurationFilterCreator : (ClosedRange<Duration>) -> AviaTransferDurationFilter {

    override fun invoke(availableRange: ClosedRange<Duration>): AviaTransferDurationFilter {
        return AviaTransferDurationFilter(availableRange = availableRange)
    }
}
