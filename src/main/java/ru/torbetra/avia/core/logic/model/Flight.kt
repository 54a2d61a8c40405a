/*
 * Serializable route built from ordered flight segments, from which it derives transfer count,
 * technical stops and overall start and end.
 */
package ru.torbetra.avia.core.logic.model

import java.io.Serializable
import ru.torbetra.avia.core.logic.model.dto.TopLevelFlightData

data class Flight(
    val routeId: String,
    val durationInMinutes: Long,
    val segments: List<FlightSegment>,
    val usedHubTransfer: Boolean,
    val topLevelFlightData: TopLevelFlightData
) : Serializable {

    /**
     * One segment means zero transfers, and three segments mean two.
     */
    val transfersCount = segments.size - 1
    val hasTechnicalStops = segments.any { it.hasTechnicalStops }

    /**
     * Segments must be non-empty, because first() and last() throw during construction otherwise.
     */
    val startPoint = segments.first().departurePoint
    val startTime = segments.first().departureTime
    val endPoint = segments.last().arrivalPoint
    val endTime = segments.last().arrivalTime

    fun hasCarrier(carrierId: String) = segments.any { it.marketingCarrier.id == carrierId }
}
