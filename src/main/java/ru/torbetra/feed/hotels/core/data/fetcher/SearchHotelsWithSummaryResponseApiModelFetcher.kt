/*
 * Fetches one page of hotel elements with its summaries.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.data.api.SearchApi
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsResponseApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.foundation.utils.Either

/**
 * Fetches over the feed page request and the elements response, with errors reported as
 * HotelsFeedError on the Right.
 */
internal class SearchHotelsWithSummaryResponseApiModelFetcher @Inject constructor(
    searchApi: SearchApi,
    hotelsFeedErrorParser: HotelsFeedErrorParser,
) : HotelsFeedFetcher<SearchHotelsRequestApiModel, SearchHotelsResponseApiModel> {

    /**
     * Built once per fetcher, pairing the elements search call, not the older offers-only one,
     * with the parser's parse method.
     */
    private val delegate: HotelsFeedFetcher<SearchHotelsRequestApiModel, SearchHotelsResponseApiModel> =
        HotelsFeedFetcherDelegate(
            apiCall = searchApi::searchHotels,
            errorParser = hotelsFeedErrorParser::parse,
        )

    /**
     * Hands the request to the delegate unchanged and returns its Left or Right result as is, with
     * no mapping of its own.
     */
    override suspend fun invoke(request: SearchHotelsRequestApiModel): Either<SearchHotelsResponseApiModel, HotelsFeedError> =
        delegate(request)
}
