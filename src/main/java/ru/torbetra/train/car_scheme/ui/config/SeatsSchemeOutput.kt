/*
 * Events the seat scheme emits: a seat click with the seat's car, availability, selection and
 * refund flags, or a hint click.
 */
package ru.torbetra.train.car_scheme.ui.config

sealed interface SeatsSchemeOutput {
    data class SeatClick(
        val carNumber: String,
        val isAvailable: Boolean,
        val isSelected: Boolean,
        val seatNumber: String,
        val isNonRefundable: Boolean,
    ) : SeatsSchemeOutput

    data class HintClick(val carNumber: String, val hintName: String) : SeatsSchemeOutput
}
