/*
 * Describes a hotel search response page for kotlinx.serialization, decoding JSON into offers,
 * filters, sort order, paging token, counts, nights, map center, minimum price and summary.
 * SerialName maps snake_case and "hotelOffers" keys onto properties, and "filters" and "summary"
 * decode under their own names.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.HotelOfferApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SearchSummaryApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.feed.SortOrderStringApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.filter.FiltersApiModel

/**
 * Non-nullable properties such as searchHash, totalSize, nightCount, minPrice and summary have no
 * defaults, so decoding throws if one is missing or null.
 */
@Serializable
internal class SearchHotelsResponseApiModelOld(
    @SerialName("hotelOffers")
    val offers: List<HotelOfferApiModel>,
    val filters: FiltersApiModel?,
    @SerialName("order_by")
    val orderBy: SortOrderStringApiModel?,
    @SerialName("search_hash")
    val searchHash: String,
    @SerialName("next_page_token")
    val nextPageToken: String?,
    @SerialName("total_size")
    val totalSize: Int,
    @SerialName("before_filters_size")
    val offersCountBeforeFiltering: Int?,
    @SerialName("night_count")
    val nightCount: Int,
    @SerialName("geo_center")
    val geoCenter: LocationApiModel?,
    @SerialName("min_price")
    val minPrice: PriceApiModel,
    val summary: SearchSummaryApiModel,
)
