/*
 * Wraps the immutable list of segments, each carrying its own passengers.
 */
package ru.torbetra.avia.seat.selection.models.presentation

import kotlinx.collections.immutable.ImmutableList

data class SegmentsWithPassengersUiModel(
    val segments: ImmutableList<SegmentUiModel>,
)
