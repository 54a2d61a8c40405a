/*
 * Holds one leg of an air order as decoded from the API response: its departure and arrival points
 * with airports and terminals, carrier, booking code, travellers and flags describing the transfer
 * that follows.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.ArrivalInfoApiModel
import ru.torbetra.user_space.core.data.api.models.response.order.general.DepartureInfoApiModel

/**
 * Durations are plain millisecond counts; transferDurationMs and the terminals may arrive as null.
 */
@Serializable
class AviaSegmentApiModel(
    val departure: DepartureInfoApiModel,
    val departureAirport: AirportApiModel,
    val departureAirportTerminal: String?,
    val arrival: ArrivalInfoApiModel,
    val arrivalAirport: AirportApiModel,
    val arrivalAirportTerminal: String?,
    val flightDurationMs: Long,
    val transferDurationMs: Long?,
    val carrier: AviaCarrierApiModel,
    val onlineRegistrationLink: String?,
    val pnr: String,
    val voyagerIds: List<String>,
    val transportType: String,
    val requireAirportChange: Boolean,
    val isCharter: Boolean,
    val requireTechnicalStops: Boolean,
    val hasLongTransfer: Boolean,
    val hasNightTransfer: Boolean,
    val requireReCheckIn: Boolean
) {

    /**
     * Known values of the transportType string, kept as constants so that unlisted values still
     * decode.
     */
    object TransportType {
        const val PLANE = "plane"
        const val TRAIN = "train"
        const val FERRY = "ferry"
        const val BUS = "bus"
    }
}
