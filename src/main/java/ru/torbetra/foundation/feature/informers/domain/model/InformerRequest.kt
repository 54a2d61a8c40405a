package ru.torbetra.foundation.feature.informers.domain.model

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.models.GeoType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product

/** What the informers are asked for */
sealed interface InformerRequest {

    /** Informers for a page of a client app and the trips shown on it; [keys] name extra informers */
    data class ByParams(
        val client: NonEmptyString,
        val page: NonEmptyString,
        val trips: List<Trip>,
        val keys: List<NonEmptyString> = emptyList(),
    ) : InformerRequest {

        data class Trip(
            val product: Product,
            val segments: List<Segment>,
            val passengerInfos: List<Traveller>,
        )

        data class Segment(
            val departureGeoCode: GeoCode?,
            val arrivalGeoCode: GeoCode?,
            val departureAirportId: Int?,
            val arrivalAirportId: Int?,
            val departureDate: LocalDate,
            val departureTime: LocalTime,
            val arrivalDate: LocalDate,
            val arrivalTime: LocalTime,
            val flightNumber: String?,
            val airlineIata: String?,
        )

        data class Traveller(
            val age: Int,
            val passengerType: PassengerType,
        )

        /** A point by its code in one of the transports' code systems */
        data class GeoCode(
            val id: Int,
            val geoType: GeoType,
            val transportCode: TransportCode,
        ) {
            enum class TransportCode { BUS, AVIA, TRAIN, RZD_NUMBER }
        }
    }
}
