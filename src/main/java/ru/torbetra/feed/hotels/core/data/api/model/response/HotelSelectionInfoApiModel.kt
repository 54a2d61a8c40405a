/*
 * Holds the header of a hotel search selection as decoded from JSON by kotlinx.serialization: the
 * price range, result counts, night count, map centre, sort order and a search summary.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SearchSummaryApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel

/**
 * No property has a default value, so under default Json settings every key must be present, and
 * the nullable ones may carry null.
 */
@Serializable
internal class HotelSelectionInfoApiModel(
    @SerialName("selection_name") val selectionName: String,
    @SerialName("min_price") val minPrice: PriceApiModel,
    @SerialName("max_price") val maxPrice: PriceApiModel?,
    @SerialName("total_size") val totalSize: Int,
    val summary: SearchSummaryApiModel,
    @SerialName("geo_center") val geoCenter: LocationApiModel?,
    @SerialName("order_by") val orderBy: SortOrderStringApiModel?,
    @SerialName("night_count") val nightCount: Int,
    @SerialName("before_filters_size") val offersCountBeforeFiltering: Int?,
)
