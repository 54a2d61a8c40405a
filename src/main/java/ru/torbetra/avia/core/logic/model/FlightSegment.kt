/*
 * Serializable leg of a flight with endpoints, optional terminals, times, carriers and an optional
 * plane. Flight matches carriers only by marketingCarrier and combines the hasTechnicalStops flags
 * of its segments.
 */
package ru.torbetra.avia.core.logic.model

import java.io.Serializable
import org.joda.time.DateTime
import ru.torbetra.avia.core.logic.api.model.Carrier
import ru.torbetra.avia.core.logic.api.model.Plane

data class FlightSegment(
    val departurePoint: AirportDestination,
    val departureAirportTerminal: String?,
    val departureTime: DateTime,
    val arrivalPoint: AirportDestination,
    val arrivalAirportTerminal: String?,
    val arrivalTime: DateTime,
    val flightNumber: String,
    val operatingCarrier: Carrier,
    val marketingCarrier: Carrier,
    val hasTechnicalStops: Boolean,
    val durationInMinutes: Int,
    val plane: Plane?
) : Serializable
