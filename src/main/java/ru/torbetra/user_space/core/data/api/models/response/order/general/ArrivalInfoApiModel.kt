/*
 * Deserialized arrival point of an order, where locality identity and declensions must be present
 * but timing, coordinates and address may be null.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArrivalInfoApiModel(
    val localityName: String,
    val localityGeoId: Long,
    val localityCountryGeoId: Long,
    val localityDeclensions: DeclensionsApiModel,
    val name: String,
    @SerialName("arrivalDate")
    val dateTime: DateTimeWithoutTimezoneApiModel?,
    val latitude: Double?,
    val longitude: Double?,
    val address: String?
)
