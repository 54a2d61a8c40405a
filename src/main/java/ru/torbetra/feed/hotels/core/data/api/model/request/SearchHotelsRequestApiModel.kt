/*
 * The body of a hotels feed page request: where, when and for whom, the chosen filters and order,
 * and the paging position.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel

@Serializable
internal class SearchHotelsRequestApiModel(
    @SerialName("geo_id") val geoPointId: String,
    val options: SearchOptionsRequestApiModel,
    @SerialName("geo_type") val geoType: String,
    val filters: FiltersRequestApiModel?,
    @SerialName("order_by") val order: SortOrderStringApiModel?,
    @SerialName("next_page_token") val nextPageKey: String?,
    val limit: Int,
    @SerialName("search_hash") val searchHash: String?,
    @SerialName("client_search_id") val searchId: String,
)
