/*
 * Serializable holder for the maximum passenger count; DEFAULT sets it to four.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class SeatsConfig(

	val maxPassengersCount: Int,
) : Serializable {

	companion object {

		private const val DEFAULT_MAX_PASSENGERS_COUNT = 4

		val DEFAULT = SeatsConfig(maxPassengersCount = DEFAULT_MAX_PASSENGERS_COUNT)
	}
}
