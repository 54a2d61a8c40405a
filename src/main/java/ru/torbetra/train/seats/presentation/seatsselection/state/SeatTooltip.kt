/*
 * Pairs a seat number with the text shown in its tooltip.
 */
package ru.torbetra.train.seats.presentation.seatsselection.state

import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.train.seats.domain.models.SeatNumber

data class SeatTooltip(
    val seatNumber: SeatNumber,
    val text: TextUiModel
)
