package ru.torbetra.feed.solution.presentation.tickets.subscription

import java.io.Serializable
import org.threeten.bp.LocalDate
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * What the tickets subscription screen subscribes to: the route's two points, the dates, and the
 * transports on offer, of which the enabled ones can be checked and the selected one comes checked.
 */
data class TicketsSubscriptionScreenConfig(
	val departurePoint: Point,
	val arrivalPoint: Point,
	val departureDate: LocalDate,
	val returnDate: LocalDate?,
	val allTransports: NonEmptySet<Product.Transport>,
	val enabledTransports: NonEmptySet<Product.Transport>,
	val selectedTransport: Product.Transport,
) : Serializable {

	/** A route point by its city; the station is known for a station search only. */
	data class Point(
		val cityId: String?,
		val cityName: String,
		val stationId: String?,
	) : Serializable {

		val name: String
			get() = cityName

		val commonGeoId: String?
			get() = cityId
	}
}
