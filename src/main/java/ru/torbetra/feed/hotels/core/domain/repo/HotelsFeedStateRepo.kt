/*
 * Loads one page of the hotels feed: Left holds the feed state, Right the error.
 */
package ru.torbetra.feed.hotels.core.domain.repo

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedSearchRequest
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedState
import ru.torbetra.foundation.utils.Either

interface HotelsFeedStateRepo {

    suspend fun getOffers(request: Request): Either<HotelsFeedState, HotelsFeedError>

    data class Request(
        val searchRequest: HotelsFeedSearchRequest,
        val pageSize: Int,
        val nextPageKey: String?,
        val searchHash: String?,
    )
}
