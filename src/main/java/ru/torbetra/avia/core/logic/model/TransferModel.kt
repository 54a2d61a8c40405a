package ru.torbetra.avia.core.logic.model

import org.joda.time.Minutes
import ru.torbetra.avia.core.logic.api.TutuApiUtils

/** The wait between two segments: its length, whether it falls at night, whether the airport changes */
open class TransferModel(
    segment1: FlightSegment,
    segment2: FlightSegment,
) {
    val durationInMinutes: Long =
        Minutes.minutesBetween(segment1.arrivalTime, segment2.departureTime).minutes.toLong()
    val isNight: Boolean = TutuApiUtils.intersectsWithNightTime(segment1.arrivalTime, segment2.departureTime)
    val isAirportChange: Boolean = segment1.arrivalPoint.airport?.id != segment2.departurePoint.airport?.id
}
