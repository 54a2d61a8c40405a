/*
 * Assembles the map-search request body from a domain search request, a search hash and the
 * polygon to search within. Options, filters, geo type and sort order go through the same injected
 * mappers the paged list request uses, while the polygon is converted here. The result size is
 * fixed rather than paged, and the search id is read from the provider on every call.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchPolygonRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.LocationApiModel
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.mappers.GeoTypeMapper

internal class SearchHotelsOnMapRequestApiModelMapper @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper,
    private val searchIdProvider: SearchIdProvider,
    private val orderMapper: SortOrderStringApiModelMapper,
    private val filtersMapper: HotelFiltersToRequestApiModelMapper,
    private val optionsMapper: SearchOptionsRequestApiModelMapper,
) {

    /**
     * Unlike the paged list request, searchHash here cannot be null and no next-page key is sent;
     * geoPointId passes through unchanged.
     */
    fun from(searchRequest: HotelsFeedSearchRequest, searchHash: String, polygon: Polygon): SearchHotelsOnMapRequestApiModel =
        SearchHotelsOnMapRequestApiModel(
            options = optionsMapper.from(searchRequest.params),
            filters = filtersMapper.map(searchRequest.filters, searchRequest.changedShortcut),
            searchArea = polygon.toSearchPolygonRequestApiModel(),
            geoId = searchRequest.params.geoPointId,
            geoType = geoTypeMapper.mapOrDefault(searchRequest.params.geoType),
            orderBy = orderMapper.from(searchRequest.orderBy),
            limit = DEFAULT_LIMIT,
            searchHash = searchHash,
            clientSearchId = searchIdProvider.get().nonEmptyValue.value
        )

    companion object {

        // Fixed number of hotels asked for in one map request.
        private const val DEFAULT_LIMIT = 40

        fun Polygon.toSearchPolygonRequestApiModel(): SearchPolygonRequestApiModel {
            return SearchPolygonRequestApiModel(
                points = points.map {
                    // Each point keeps its order in the list; coordinates are narrowed to Float,
                    // so values can lose precision beyond about seven significant digits.
                    LocationApiModel(
                        longitude = it.longitude.toFloat(),
                        latitude = it.latitude.toFloat(),
                    )
                }
            )
        }
    }
}
