/*
 * The train transfer duration slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTransferDurationFilter

/**
 * Values are Durations. As both a TrainFilterRange and a TransportDurationFilterRange, it can be
 * reached from the train branch and from the duration branch of the sealed range hierarchy.
 */
data class TrainTransfersDurationFilterRange(
    override val filter: TrainTransferDurationFilter,
) : TrainFilterRange<Duration, TrainTransferDurationFilter>, TransportDurationFilterRange<TrainFilters, TrainTransferDurationFilter> {

    /**
     * Writes the held filter, with its current chosen range, into the set.
     */
    override fun apply(filters: TrainFilters): TrainFilters = filters.update(filter)

    /**
     * Builds a new part over filter.copy(chosenRange). This part is not changed.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Duration>): TrainTransfersDurationFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: TrainTransferDurationFilter): TrainTransfersDurationFilterRange? = filter.takeIf { it.isSupported }?.let(::TrainTransfersDurationFilterRange)
    }
}
