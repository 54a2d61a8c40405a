/*
 * Carries one bus leg of an order response, decoded from the API payload by kotlinx.serialization.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with default Json settings every key, including the nullable
 * ones, must be present when decoding.
 */
@Serializable
data class BusSegmentApiModel(
    val departureDate: String,
    val departureName: String,
    val arrivalDate: String?,
    val arrivalName: String,
    val arrivalNamePrepositionalCase: String,
    val transferDurationMs: Long?,
    val vehicle: BusVehicleApiModel,
    val routeNumber: String?,
    val routeName: String?,
    val seatNumbers: List<String>,
    val ticketNumbers: List<String>,
    val carrier: BusCarrierApiModel?
)
