/*
 * Builds the API request body from a ByParams request. NonEmptyString values are unwrapped to
 * plain strings, trips, segments and passengers are mapped in order, geo codes and dates go
 * through the injected mappers, and products and passenger types become fixed strings.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import ru.torbetra.foundation.feature.informers.data.api.request.InformersRequestDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product

/** Turns an informers request into the API's request body */
internal class InformerRequestMapper(
    private val dateTimeMapper: DateTimeRequestMapper,
    private val geoCodeMapper: GeoCodeRequestMapper,
) {

    /**
     * An empty keys or trips list is sent as an empty JSON array, not omitted.
     */
    fun map(request: InformerRequest.ByParams): InformersRequestDto =
        InformersRequestDto(
            client = request.client.value,
            page = request.page.value,
            trips = request.trips.map(::mapTrip),
            keys = request.keys.map { it.value },
        )

    private fun mapTrip(trip: InformerRequest.ByParams.Trip) =
        InformersRequestDto.TripDto(
            product = trip.product.asString(),
            segments = trip.segments.map(::mapSegment),
            passengers = trip.passengerInfos.map {
                // Age is passed through unchanged, without any range check.
                InformersRequestDto.PassengerDto(age = it.age, type = it.passengerType.asString())
            },
        )

    private fun mapSegment(segment: InformerRequest.ByParams.Segment) =
        InformersRequestDto.SegmentDto(
            departureGeoCode = segment.departureGeoCode?.let(geoCodeMapper::map),
            arrivalGeoCode = segment.arrivalGeoCode?.let(geoCodeMapper::map),
            departureAirportId = segment.departureAirportId,
            arrivalAirportId = segment.arrivalAirportId,
            departureDate = dateTimeMapper.mapDate(segment.departureDate),
            departureTime = dateTimeMapper.mapTime(segment.departureTime),
            arrivalDate = dateTimeMapper.mapDate(segment.arrivalDate),
            arrivalTime = dateTimeMapper.mapTime(segment.arrivalTime),
            flightNumber = segment.flightNumber,
            airlineIata = segment.airlineIata,
        )

    /** Written like the informer targets: AVIA, BUS, TRAIN, HOTELS */
    private fun Product.asString(): String = when (this) {
        // This when is an expression without else, so it must stay exhaustive: adding a Product
        // subtype fails compilation here until it gets a string.
        Product.Transport.Avia -> "AVIA"
        Product.Transport.Bus -> "BUS"
        Product.Transport.Train -> "TRAIN"
        Product.Hotels -> "HOTELS"
    }

    /**
     * Sends the passenger type's name unchanged, so renaming a type changes the request.
     */
    private fun PassengerType.asString(): String = name
}
