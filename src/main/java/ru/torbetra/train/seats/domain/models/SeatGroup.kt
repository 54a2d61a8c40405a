/*
 * Serializable group of seats that share a type, service class and reservation type; fare
 * applications always hold at least one entry.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.collections.set.NonEmptySet

data class SeatGroup(

	val id: SeatGroupId,

	val seatType: SeatType,

	val isGender: Boolean,

	val seats: List<Seat>,

	val seatsCount: Int,

	val serviceClass: ServiceClass,

	val reservationType: ReservationType,

	val fareApplications: NonEmptySet<FareApplication>,
) : Serializable
