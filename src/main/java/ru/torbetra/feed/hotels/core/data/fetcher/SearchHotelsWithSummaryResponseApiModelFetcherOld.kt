/*
 * Adapts SearchApi's searchHotelsOld endpoint into a HotelsFeedFetcher by building one
 * HotelsFeedFetcherDelegate and forwarding every invoke to it. Error bodies go through
 * HotelsFeedErrorParser, and failed responses and exceptions come back as Either.Right instead of
 * being thrown.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModelOld
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.utils.Either

internal class SearchHotelsWithSummaryResponseApiModelFetcherOld @Inject constructor(
    private val searchApi: SearchApi,
    private val hotelsFeedErrorParser: HotelsFeedErrorParser,
) : HotelsFeedFetcher<SearchHotelsRequestApiModel, SearchHotelsResponseApiModelOld> {

    /**
     * Built once per instance and holding no per-request state, so every call reuses it.
     */
    private val delegate: HotelsFeedFetcher<SearchHotelsRequestApiModel, SearchHotelsResponseApiModelOld> =
        HotelsFeedFetcherDelegate(
            apiCall = searchApi::searchHotelsOld,
            errorParser = hotelsFeedErrorParser::parse,
        )

    override suspend fun invoke(request: SearchHotelsRequestApiModel): Either<SearchHotelsResponseApiModelOld, HotelsFeedError> =
        delegate(request)
}
