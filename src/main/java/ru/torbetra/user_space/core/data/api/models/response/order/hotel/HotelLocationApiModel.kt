/*
 * Decoded location with a geo id, latitude and longitude as doubles, an address and a nullable
 * locality name.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

@Serializable
class HotelLocationApiModel(
    val geoId: String,
    val latitude: Double,
    val longitude: Double,
    val localityName: String?,
    val address: String,
)
