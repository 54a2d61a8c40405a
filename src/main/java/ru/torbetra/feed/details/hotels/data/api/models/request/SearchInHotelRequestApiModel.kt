/*
 * Body sent by searchRooms. The geoId is serialized under the name geo_id, and detailsQueryParams
 * may be null.
 */
package ru.torbetra.feed.details.hotels.data.api.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SearchInHotelRequestApiModel(
    @SerialName("geo_id") val geoId: String,
    val options: SearchOptionsRequestApiModel,
    val detailsQueryParams: Map<String, String>?,
)
