/*
 * Fetches the hotels inside a map area.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.utils.Either

/**
 * Fetches over the map-area request and response types, with errors reported as HotelsFeedError on
 * the Right.
 */
internal class SearchHotelsOnMapFetcher @Inject constructor(
    searchApi: SearchApi,
    hotelsFeedErrorParser: HotelsFeedErrorParser,
) : HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel> {

    /**
     * Built once per fetcher, pairing the map-search call with the parser's parse method.
     */
    private val delegate: HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel> =
        HotelsFeedFetcherDelegate(
            apiCall = searchApi::searchHotelsOnMap,
            errorParser = hotelsFeedErrorParser::parse,
        )

    /**
     * Hands the request to the delegate unchanged and returns its Left or Right result as is, with
     * no mapping of its own.
     */
    override suspend fun invoke(request: SearchHotelsOnMapRequestApiModel): Either<SearchHotelsOnMapResponseApiModel, HotelsFeedError> =
        delegate(request)
}
