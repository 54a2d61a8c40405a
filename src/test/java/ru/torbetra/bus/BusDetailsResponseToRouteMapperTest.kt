/*
 * Parses one bus details response with Gson and checks how BusDetailsResponseToRouteMapper turns
 * it into a route for three passengers. The response has two segments on the same carrier, one
 * without stops and one with a single stop. Its references name the two geo points and the carrier
 * with its rating. Each assertion ties one route field to one part of that JSON.
 */
package ru.torbetra.bus

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.bus.wizard.presentation.route_details.BusDetailsResponseToRouteMapper
import ru.torbetra.bus_core.api.details.BusDetailsResponse
import ru.torbetra.bus_core.data.carrier.mapper.CarrierDtoToDomain
import ru.torbetra.bus_core.data.carrier.mapper.CarrierRatingDtoToDomain

class BusDetailsResponseToRouteMapperTest {

    /**
     * Both segments use carrier id 5, the only carrier in the references; the second segment has
     * no carrier name of its own.
     */
    private val details = Gson().fromJson(
        """
        {
          "offerPackHash": "pack-1",
          "actionType": "SCHEME",
          "offer": {
            "hash": "offer-1",
            "price": {"amount": 3000.0, "currency": "RUB"},
            "departurePoint": 10, "arrivalPoint": 20, "freeSeatCount": 7,
            "departureDateTime": {"timestamp": 1767225600, "displayDate": "01.01.2026", "displayTime": "09:00"},
            "segments": [
              {"carrierId": 5, "carrier": "Bus Co", "departurePoint": 10, "arrivalPoint": 20,
               "maxPassengerCount": 6, "stops": [], "refundConditions": null, "refundConditionsFormatted": null},
              {"carrierId": 5, "departurePoint": 20, "arrivalPoint": 10, "maxPassengerCount": 4,
               "stops": [{"name": "Halfway", "address": "Road 1"}], "refundConditions": null, "refundConditionsFormatted": null}
            ]
          },
          "references": {
            "geoPoints": [
              {"id": 10, "name": "Central station", "cityName": "Tver", "address": "Square 1"},
              {"id": 20, "name": "North terminal", "cityName": "Moscow", "address": "Street 2"}
            ],
            "busStops": [], "countries": [],
            "carriers": [{"id": 5, "legalName": "Bus Co LLC", "ratings": {"average": 4.5}}]
          }
        }
        """.trimIndent(),
        BusDetailsResponse::class.java
    )

    /**
     * The carrier mappers are real, so the legal name and rating pass through the full mapping
     * chain.
     */
    private val mapper = BusDetailsResponseToRouteMapper(CarrierDtoToDomain(CarrierRatingDtoToDomain()))

    @Test
    fun mapsTotalsPerPassengerAndFillsMissingStopsFromPoints() {
        // With three passengers the total is split: 3000.0 / 3 gives the per-passenger price of
        // 1000.0.
        val route = mapper.map(details, passengersCount = 3)

        assertEquals(1000.0, route.price, 0.0)
        // seatCount equals the passenger count of 3, not the 7 free seats.
        assertEquals(3, route.seatCount)
        // Cities come from the geo points by id: departure point 10 gives Tver and arrival point
        // 20 gives Moscow.
        assertEquals("Tver", route.requestedDepartureCity)
        assertEquals("Moscow", route.requestedArrivalCity)
        // The smallest per-segment limit wins.
        assertEquals(4, route.maxPassengerCount)
        // The carrier comes from the references by the first segment's carrier id.
        assertEquals("Bus Co LLC", route.carrier?.legalName)
        assertEquals(4.5, route.carrier?.rating?.average ?: 0.0, 0.0)
        // No stops: the segment's own departure and arrival points stand in.
        assertEquals(listOf("Central station", "North terminal"), route.segments[0].stops.map { it.name })
        // One stop: the departure point, then that stop.
        assertEquals(listOf("North terminal", "Halfway"), route.segments[1].stops.map { it.name })
    }
}
