/*
 * Turns a closed range of threeten Duration values into a TrainTripDurationFilter with that range
 * as availableRange, for use as the factory of the trip-duration initializer.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTripDurationFilter

internal object TripDurationFilterFactory : (ClosedRange<Duration>) -> TrainTripDurationFilter {

    override fun invoke(
        availableRange: ClosedRange<Duration>,
    ): TrainTripDurationFilter =
        TrainTripDurationFilter(
            availableRange = availableRange,
        )
}
