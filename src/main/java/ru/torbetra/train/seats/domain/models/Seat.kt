/*
 * Serializable seat value: number, type, and optional coupe type and number.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class Seat(

	val number: SeatNumber,

	val coupeType: CoupeType?,

	val coupeNumber: Int?,

	val type: SeatType,
) : Serializable
