/*
 * Describes one car filter option with its display texts; it starts unselected unless isSelected
 * is passed.
 */
package ru.torbetra.train.seats.presentation.carselection.state

import ru.torbetra.foundation.presentation.model.TextUiModel

data class CarFilterUiState(
    val id: Int,
    val name: TextUiModel,
    val seatsCount: TextUiModel,
    val prices: TextUiModel,
    val isSelected: Boolean = false
)
