/*
 * Builds flight models from raw route and segment data by resolving ids against a dictionary, and
 * groups a ticket's legs by operating carrier. createFlight picks the outbound or return route,
 * matches each of its segment ids and converts every match with createFlightSegment. The whole
 * flight is dropped if any segment fails. getCarrierRoutes reads the finished flights back as
 * city-id pairs.
 */
package ru.torbetra.avia.core.logic.model

import ru.torbetra.avia.core.logic.api.model.Carrier
import ru.torbetra.avia.core.logic.api.model.Dictionary
import ru.torbetra.avia.core.logic.api.model.Segment
import ru.torbetra.avia.core.logic.model.dto.CreateFlightArguments

/**
 * Pairs hold departure and arrival city ids; for example, legs 1→2 and 2→3 both operated by
 * carrier X give {X: [(1,2),(2,3)]}.
 */
fun SearchedTicket.getCarrierRoutes(): Map<Carrier, List<Pair<Long, Long>>> {
    fun getRoutes(flight: Flight)= flight.segments.map {
        it.operatingCarrier to (it.departurePoint.city.id.toLong() to it.arrivalPoint.city.id.toLong())
    }

    // Departure legs come before return legs, so each carrier's list keeps flight order; a missing
    // return flight adds nothing.
    val routes = getRoutes(departureFlight) + (arrivalFlight?.let(::getRoutes) ?: emptyList())

    return routes.groupBy({ it.first }, { it.second })
}

/**
 * Route index 0 is the departure and 1 is the return; a missing route gives null.
 */
fun createFlight(args: CreateFlightArguments): Flight? {
    return args
        .routes
        .getOrNull(if (args.isDeparture) 0 else 1)
        ?.run {
            // Unknown ids and unbuildable segments are dropped, so the size check against the
            // route's own id list rejects the flight rather than returning a partial one.
            segments
                .mapNotNull { segmentId -> args.segments.firstOrNull { it.id == segmentId } }
                .map { segment -> createFlightSegment(segment, args.dictionary) }
                .filterNotNull()
                .takeIf { it.size == segments.size }
                ?.let {
                    Flight(
                        routeId = id,
                        durationInMinutes = duration,
                        segments = it,
                        usedHubTransfer = args.usedHubTransfer,
                        topLevelFlightData = args.topLevelFlightData
                    )
                }
        }
}


private fun createFlightSegment(
        segment: Segment,
        dictionary: Dictionary
): FlightSegment? {
    fun createAirportDestination(s: String) = createAirportDestinationVariant(
            { AirportDestinationVariantMonolithId() },
            s,
            dictionary.airports,
            dictionary.cities,
            dictionary.countries
    )

    val departurePoint = createAirportDestination(segment.departureAirportId)
    val arrivalPoint = createAirportDestination(segment.arrivalAirportId)
    // With duplicate ids, the first matching carrier wins.
    val operatingCarrier = dictionary.carriers.firstOrNull { it.id == segment.operatingCarrierId }
    val marketingCarrier = dictionary.carriers.firstOrNull { it.id == segment.marketingCarrierId }
    val plane = segment.planeId?.let { planeId -> dictionary.planes.firstOrNull { it.id == planeId } }

    // Both airports and both carriers are required; an unknown plane only leaves plane null. The
    // flight code joins the marketing carrier code and flight number with a space, e.g. "XX" and
    // 100 give "XX 100".
    return if (departurePoint != null && arrivalPoint != null && operatingCarrier != null && marketingCarrier != null) {
        FlightSegment(
                departureAirportTerminal = segment.departureTerminal,
                departureTime = segment.departureDate,
                arrivalAirportTerminal = segment.arrivalTerminal,
                arrivalTime = segment.arrivalDate,
                flightNumber = "${marketingCarrier.code} ${segment.flightNum}",
                operatingCarrier = operatingCarrier,
                marketingCarrier = marketingCarrier,
                plane = plane,
                hasTechnicalStops = !segment.technicalStops.isNullOrEmpty(),
                durationInMinutes = segment.durationInMinutes,
                departurePoint = departurePoint,
                arrivalPoint = arrivalPoint
        )
    } else {
        null
    }
}
