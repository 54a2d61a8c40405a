/*
 * Wraps a single Boolean into a TrainNightTransferFilter; it holds no state, so the one object
 * instance serves every initialization.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNightTransferFilter

internal object NightTransferFilterFactory : (Boolean) -> TrainNightTransferFilter {

    override fun invoke(
        value: Boolean,
    ): TrainNightTransferFilter =
        TrainNightTransferFilter(
            isSupported = value,
        )
}
