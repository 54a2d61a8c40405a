/*
 * The train trip duration slider. from gives none when the filter is not supported by the offers.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import kotlin.ranges.ClosedRange
import org.threeten.bp.Duration
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTripDurationFilter

/**
 * A train slider over Duration values, reachable both as a TrainFilterRange and as a
 * TransportDurationFilterRange.
 */
data class TrainTripDurationFilterRange(
    override val filter: TrainTripDurationFilter,
) : TrainFilterRange<Duration, TrainTripDurationFilter>, TransportDurationFilterRange<TrainFilters, TrainTripDurationFilter> {

    /**
     * Hands the held filter, with the range it now holds, to TrainFilters.update.
     */
    override fun apply(filters: TrainFilters): TrainFilters = filters.update(filter)

    /**
     * Gives a new part whose filter is filter.copy(chosenRange). The receiver keeps its own
     * filter, because filter is a val.
     */
    override fun withChosenRange(chosenRange: ClosedRange<Duration>): TrainTripDurationFilterRange =
        copy(filter = filter.copy(chosenRange))

    companion object {
        fun from(filter: TrainTripDurationFilter): TrainTripDurationFilterRange? = filter.takeIf { it.isSupported }?.let(::TrainTripDurationFilterRange)
    }
}
