/*
 * The visible map area of an on-map search, as its corner points.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel

@Serializable
internal class SearchPolygonRequestApiModel(
    val points: List<LocationApiModel>,
)
