/*
 * Decodes a location's float coordinates, locality name and locality geo id.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys, and every field lacks a default, so each is required.
 */
@Serializable
data class GeoApiModel(
    val latitude: Float,
    val longitude: Float,
    @SerialName("locality_name") val localityName: String,
    @SerialName("locality_geo_id") val localityGeoId: String
)
