/*
 * Fetches hotel room search results from the hotel details API and caches each successful raw
 * response per search params. A mutex serializes calls, so a cache check and its fetch are never
 * interleaved. Failures come back as a HotelDetailsError and are never cached. A status metric is
 * sent for each real request, but not when the result is served from the cache.
 */
package ru.torbetra.feed.details.hotels.data.repo

import ru.torbetra.foundation.utils.leftOrNull
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.feed.details.hotels.analytics.telemetry.metric.HotelDetailsApiCallMetric
import ru.torbetra.feed.details.hotels.data.api.HotelDetailsApi
import ru.torbetra.feed.details.hotels.data.api.models.response.SearchInHotelResponseApiModel
import ru.torbetra.feed.details.hotels.data.mappers.HotelDetailsErrorParser
import ru.torbetra.feed.details.hotels.data.mappers.SearchInHotelRequestMapper
import ru.torbetra.feed.details.hotels.domain.HotelDetailsCommonError
import ru.torbetra.feed.details.hotels.domain.HotelDetailsError
import ru.torbetra.feed.details.hotels.domain.HotelDetailsNoRoomOffersError
import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.solution.foundation.analytics.telemetry.metric.params.TelemetryApiCallStatusParam
import ru.torbetra.feed.solution.foundation.data.fetcher.commonErrorHandler
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.utils.Either

@SolutionScope
class SearchInHotelFetcher @Inject constructor(
    private val api: HotelDetailsApi,
    private val apiRequestMapper: SearchInHotelRequestMapper,
    private val errorParser: HotelDetailsErrorParser,
) {

    /**
     * Held for the full duration of the network call. Parallel requests for any params queue
     * behind it.
     */
    private val requestMutex = Mutex()
    private var responseCache = mutableMapOf<HotelDetailsSearchParams, SearchInHotelResponseApiModel>()

    /**
     * On success returns the response body as Left. On failure returns a parsed error as Right.
     * forceLoad drops the cached entry first, so a new request is always made.
     */
    suspend fun get(searchParams: HotelDetailsSearchParams, forceLoad: Boolean): Either<SearchInHotelResponseApiModel, HotelDetailsError> {
        return requestMutex.withLock {
            if (forceLoad) {
                responseCache.remove(searchParams)
            }
            val cached = responseCache[searchParams]
            if (cached != null) {
                return@withLock Either.Left(cached)
            }
            val result: Either<SearchInHotelResponseApiModel, HotelDetailsError> = try {
                val request = apiRequestMapper.map(searchParams)
                val response = api.searchRooms(request)
                val body = response.body()
                when {
                    // Success needs both a successful status and a non-null body. Otherwise the
                    // error body is parsed, and with no error body the error falls back to
                    // CommonError.UNKNOWN.
                    response.isSuccessful && body != null -> Either.Left(body)
                    else -> Either.Right(response.errorBody()?.let { errorParser.parse(it) } ?: HotelDetailsCommonError(CommonError.UNKNOWN))
                }
            } catch (e: Throwable) {
                // Cancellation must not be turned into a regular error
                coroutineContext.ensureActive()
                // Any other throwable, such as a mapping or network exception, is converted by the
                // shared handler into a CommonError.
                val commonError = commonErrorHandler(e)
                Either.Right(HotelDetailsCommonError(commonError))
            }
            // Runs after both the success and the failure branches. Cache hits return earlier, so
            // they never report telemetry.
            sendTelemetry(result)
            result.leftOrNull?.let { response -> responseCache[searchParams] = response }
            result
        }
    }

    /**
     * Reports empty for a successful response with no room offers and also for the no-offers
     * error. Any other error reports fail, and a non-empty success reports success.
     */
    private fun sendTelemetry(result: Either<SearchInHotelResponseApiModel, HotelDetailsError>) {
        val status = when (result) {
            is Either.Left -> if (result.value.roomOffers.isEmpty()) TelemetryApiCallStatusParam.empty else TelemetryApiCallStatusParam.success
            is Either.Right -> if (result.value == HotelDetailsNoRoomOffersError) TelemetryApiCallStatusParam.empty else TelemetryApiCallStatusParam.fail
        }
        HotelDetailsApiCallMetric.sendPostRoomOffersRequestStatus(status)
    }
}
