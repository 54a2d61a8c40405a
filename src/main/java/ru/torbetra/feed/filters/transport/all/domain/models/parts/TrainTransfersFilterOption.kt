/*
 * A quick option of the train transfers group: no night transfers or no station change.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

sealed interface TrainTransfersFilterOption<FILTER> : TrainFilterOption<FILTER>
