/*
 * Holds the seats of one block as an immutable, ordered list.
 */
package ru.torbetra.avia.seat.selection.models.presentation.seat

import kotlinx.collections.immutable.ImmutableList

data class SeatBlockUiModel(val seats: ImmutableList<SeatUiModel>)
