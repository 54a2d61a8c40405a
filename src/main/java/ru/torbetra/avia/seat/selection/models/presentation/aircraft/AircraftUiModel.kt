/*
 * Holds the aircraft's seat rows as an immutable list, wrapped without allocation.
 */
package ru.torbetra.avia.seat.selection.models.presentation.aircraft

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.avia.seat.selection.models.presentation.row.RowUiModel

@JvmInline
value class AircraftUiModel(
    val rows: ImmutableList<RowUiModel>
)
