/*
 * Wraps a Boolean into a TrainNextDepartureStationChangeFilter, serving as the stateless factory
 * that the next-departure-station-change initializer receives.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNextDepartureStationChangeFilter

internal object NextDepartureStationChangeFilterFactory : (Boolean) -> TrainNextDepartureStationChangeFilter {

    override fun invoke(
        value: Boolean,
    ): TrainNextDepartureStationChangeFilter =
        TrainNextDepartureStationChangeFilter(
            isSupported = value,
        )
}
