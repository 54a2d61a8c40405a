/*
 * Train trip leg whose transit flag and duration are computed once, at construction.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

data class Segment(

	val id: SegmentId,

	val departureDestination: Destination,

	val arrivalDestination: Destination,

	val departureDate: ZonedDateTime,

	val arrivalDate: ZonedDateTime,

	val train: Train,
) : Serializable {

	/**
	 * True if this leg starts or ends away from the train's own first or last station.
	 */
	val isTransit: Boolean =
		departureDestination.station.id != train.initialDepartureId ||
			arrivalDestination.station.id != train.finalArrivalId

	/**
	 * Compares instants, so differing zones still give the real elapsed time.
	 */
	val duration: Duration = Duration.between(departureDate, arrivalDate)
}
