/*
 * Holds a departure point from an order response, decoded by kotlinx.serialization, with the
 * departure date read from the JSON key departureDate.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only coordinates and address are nullable; every other field must hold a value.
 */
@Serializable
data class DepartureInfoApiModel(
    val localityName: String,
    val localityGeoId: Long,
    val localityCountryGeoId: Long,
    val localityDeclensions: DeclensionsApiModel,
    val name: String,
    @SerialName("departureDate")
    val dateTime: DateTimeWithoutTimezoneApiModel,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?
)
