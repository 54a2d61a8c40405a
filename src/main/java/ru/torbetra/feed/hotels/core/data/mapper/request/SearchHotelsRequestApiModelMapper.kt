/*
 * Builds the body for one page of the hotel list search from a domain search request plus paging
 * state supplied by the caller. Options, filters, geo type and sort order go through the same
 * mappers as the map request.
 */
package ru.torbetra.feed.hotels.core.data.mapper.request

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.mapper.SortOrderStringApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.mappers.GeoTypeMapper

internal class SearchHotelsRequestApiModelMapper @Inject constructor(
    private val searchIdProvider: SearchIdProvider,
    private val geoTypeMapper: GeoTypeMapper,
    private val orderMapper: SortOrderStringApiModelMapper,
    private val filtersMapper: HotelFiltersToRequestApiModelMapper,
    private val optionsMapper: SearchOptionsRequestApiModelMapper,
) {

    /**
     * pageSize becomes the limit. nextPageKey and searchHash are copied as given and may both be
     * null. The search id is fetched from the provider on each call.
     */
    fun from(
        searchRequest: HotelsFeedSearchRequest,
        pageSize: Int,
        nextPageKey: String?,
        searchHash: String?
    ): SearchHotelsRequestApiModel = SearchHotelsRequestApiModel(
        geoPointId = searchRequest.params.geoPointId,
        options = optionsMapper.from(searchRequest.params),
        geoType = geoTypeMapper.mapOrDefault(searchRequest.params.geoType),
        filters = filtersMapper.map(searchRequest.filters, searchRequest.changedShortcut),
        order = orderMapper.from(searchRequest.orderBy),
        nextPageKey = nextPageKey,
        limit = pageSize,
        searchHash = searchHash,
        searchId = searchIdProvider.get().nonEmptyValue.value
    )
}
