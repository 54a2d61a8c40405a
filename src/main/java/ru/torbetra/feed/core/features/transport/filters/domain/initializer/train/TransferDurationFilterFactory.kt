/*
 * Turns a closed range of threeten Duration values into a TrainTransferDurationFilter with that
 * range as availableRange, for use as the factory of the transfer-duration initializer.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTransferDurationFilter

internal object TransferDurationFilterFactory : (ClosedRange<Duration>) -> TrainTransferDurationFilter {

    override fun invoke(
        availableRange: ClosedRange<Duration>,
    ): TrainTransferDurationFilter =
        TrainTransferDurationFilter(
            availableRange = availableRange,
        )
}
