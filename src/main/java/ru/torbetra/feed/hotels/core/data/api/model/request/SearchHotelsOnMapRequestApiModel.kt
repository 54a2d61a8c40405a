/*
 * Holds the request for a hotel search limited to a map polygon, combining options and filters
 * with the area, geo target, sort order, limit and search identifiers.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel

/**
 * kotlinx.serialization writes properties marked with SerialName under their snake_case keys, and
 * the rest under their Kotlin names.
 */
@Serializable
internal class SearchHotelsOnMapRequestApiModel(
    val options: SearchOptionsRequestApiModel,
    val filters: FiltersRequestApiModel?,
    @SerialName(value = "search_area") val searchArea: SearchPolygonRequestApiModel,
    @SerialName(value = "geo_id") val geoId: String,
    @SerialName(value = "geo_type") val geoType: String,
    @SerialName(value = "order_by") val orderBy: SortOrderStringApiModel?,
    val limit: Int,
    @SerialName(value = "search_hash") val searchHash: String,
    @SerialName(value = "client_search_id") val clientSearchId: String
)
