/*
 * The informers POST body in kotlinx.serialization form: the client and page, the trips shown with
 * their segments and passengers, and the keys of extra informers.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InformersRequestDto(
    val client: String,
    val page: String,
    val trips: List<TripDto>,
    val keys: List<String>,
) {
    @Serializable
    data class TripDto(
        val product: String,
        val segments: List<SegmentDto>,
        @SerialName("passengers") val passengers: List<PassengerDto>,
    )

    /**
     * None of these properties has a default, so each one is always encoded. A missing geo code,
     * airport id, flight number or airline is sent as an explicit JSON null.
     */
    @Serializable
    data class SegmentDto(
        @SerialName("departure_geo_code") val departureGeoCode: GeoCodeRequestDto?,
        @SerialName("arrival_geo_code") val arrivalGeoCode: GeoCodeRequestDto?,
        @SerialName("departure_airport_id") val departureAirportId: Int?,
        @SerialName("arrival_airport_id") val arrivalAirportId: Int?,
        @SerialName("departure_date") val departureDate: DateRequestDto,
        @SerialName("departure_time") val departureTime: TimeOfDayRequestDto,
        @SerialName("arrival_date") val arrivalDate: DateRequestDto,
        @SerialName("arrival_time") val arrivalTime: TimeOfDayRequestDto,
        @SerialName("flight_number") val flightNumber: String?,
        @SerialName("airline_iata") val airlineIata: String?,
    )

    @Serializable
    data class PassengerDto(
        val age: Int,
        val type: String,
    )
}
