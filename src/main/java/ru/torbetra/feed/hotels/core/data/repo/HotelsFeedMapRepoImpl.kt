/*
 * Finds the hotels of a search inside a map area, with the search's hash, and maps them as the
 * feed's offers.
 */
package ru.torbetra.feed.hotels.core.data.repo

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.data.api.model.request.SearchHotelsOnMapRequestApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.SearchHotelsOnMapResponseApiModel
import ru.torbetra.feed.hotels.core.data.fetcher.HotelsFeedFetcher
import ru.torbetra.feed.hotels.core.data.mapper.HotelOfferMapper
import ru.torbetra.feed.hotels.core.data.mapper.request.SearchHotelsOnMapRequestApiModelMapper
import ru.torbetra.feed.hotels.core.domain.model.HotelOffer
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMapRequestData
import ru.torbetra.feed.hotels.core.domain.model.Polygon
import ru.torbetra.foundation.utils.Either

/**
 * Runs one map search per call. The request mapper folds the search request, the search hash value
 * and the polygon into an API request; the fetcher sends it; the offer mapper turns the response's
 * offers into domain offers. Success travels on Left and failure on Right, so only a successful
 * response is mapped, and a HotelsFeedError reaches the caller unchanged.
 */
@Singleton
internal class HotelsFeedMapRepoImpl @Inject constructor(
    private val requestMapper: SearchHotelsOnMapRequestApiModelMapper,
    private val fetcher: HotelsFeedFetcher<SearchHotelsOnMapRequestApiModel, SearchHotelsOnMapResponseApiModel>,
    private val offerMapper: HotelOfferMapper,
) {

    /**
     * Nothing is stored between calls, so two calls with the same polygon fetch twice.
     */
    suspend fun getOffers(requestData: HotelsFeedMapRequestData, polygon: Polygon): Either<List<HotelOffer>, HotelsFeedError> {
        // The value inside the search hash is passed, not the hash wrapper itself.
        val request = requestMapper.from(requestData.searchRequest, requestData.searchHash.value, polygon)
        // The fetcher is called as a function. On success, the response's nightCount and the
        // request's params go to the offer mapper along with the offers.
        return when (val response = fetcher(request)) {
            is Either.Left -> Either.Left(
                offerMapper.from(response.value.offers, response.value.nightCount, requestData.searchRequest.params)
            )
            is Either.Right -> Either.Right(response.value)
        }
    }
}
