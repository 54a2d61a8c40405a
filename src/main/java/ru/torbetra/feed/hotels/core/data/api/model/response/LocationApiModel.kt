/*
 * A point on the map as the server sends it.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
internal class LocationApiModel(
    val longitude: Float,
    val latitude: Float,
)
