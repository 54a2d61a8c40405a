/*
 * Counts passengers by age group for a deeplink.
 */
package ru.torbetra.links.domain.models

public data class DeepLinkPassengers(
	val adultPassengersCount: Int,
	val childrenPassengersCount: Int,
	val infantPassengersCount: Int,
) {
	public companion object {
		/**
		 * Default of one adult, zero children and zero infants.
		 */
		public val singleAdult: DeepLinkPassengers = DeepLinkPassengers(
			adultPassengersCount = 1,
			childrenPassengersCount = 0,
			infantPassengersCount = 0,
		)
	}
}
