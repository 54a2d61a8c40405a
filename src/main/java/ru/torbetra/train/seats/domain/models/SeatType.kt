/*
 * Berth and seat kinds, plus companion sets that group them into lower, upper and sedentary
 * categories.
 */
package ru.torbetra.train.seats.domain.models

import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.nonEmptySetOf

enum class SeatType {

	UNDEFINED,

	SEDENTARY,

	LOWER,

	LOWER_NEAR_WC,

	SIDE_LOWER,

	SIDE_LOWER_NEAR_WC,

	UPPER,

	UPPER_NEAR_WC,

	SIDE_UPPER,

	SIDE_UPPER_NEAR_WC,

	;

	companion object {

		/**
		 * UNDEFINED is in none of the three sets, so checking against all of them can still fail.
		 */
		val lowerSeats: NonEmptySet<SeatType> = nonEmptySetOf(
			SIDE_LOWER,
			LOWER,
			LOWER_NEAR_WC,
			SIDE_LOWER_NEAR_WC
		)

		val upperSeats: NonEmptySet<SeatType> = nonEmptySetOf(
			SIDE_UPPER,
			UPPER,
			UPPER_NEAR_WC,
			SIDE_UPPER_NEAR_WC
		)

		val sedentarySeats: NonEmptySet<SeatType> = nonEmptySetOf(SEDENTARY)
	}
}
