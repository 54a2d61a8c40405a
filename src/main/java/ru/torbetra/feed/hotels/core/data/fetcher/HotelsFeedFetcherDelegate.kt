/*
 * Wraps a suspending Retrofit call so that it returns an Either instead of throwing: Left holds
 * the body of a successful response, and Right holds an error. An error body goes through the
 * injected parser, falling back to a common UNKNOWN error when there is none. Thrown exceptions
 * map to NO_INTERNET or UNKNOWN.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okhttp3.ResponseBody
import retrofit2.Response
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.network.exception.NoInternetException
import ru.torbetra.foundation.utils.Either

internal class HotelsFeedFetcherDelegate<I : Any, O : Any>(
    private val apiCall: suspend (I) -> Response<O>,
    private val errorParser: (ResponseBody) -> HotelsFeedError,
) : HotelsFeedFetcher<I, O> {
    override suspend operator fun invoke(request: I): Either<O, HotelsFeedError> {
        try {
            return apiCall(request).fromResponse { errorBody ->
                Either.Right(errorBody?.let(errorParser) ?: HotelsFeedCommonError(CommonError.UNKNOWN))
            }
        } catch (e: Throwable) {
            // Rethrows when the coroutine was cancelled, so cancellation is not swallowed into an
            // error result.
            coroutineContext.ensureActive()
            val error = HotelsFeedCommonError(
                commonError = when (e) {
                    is NoInternetException -> CommonError.NO_INTERNET
                    else -> {
                        e.logSearchOffersError("Unknown error happened while fetching hotels")
                        CommonError.UNKNOWN
                    }
                }
            )
            return Either.Right(error)
        }
    }

    /**
     * Left only when isSuccessful and body is non-null; a successful response with a null body
     * also goes to errorHandler.
     */
    private fun <T : Any> Response<T>.fromResponse(
        errorHandler: (ResponseBody?) -> Either.Right<T, HotelsFeedError>,
    ): Either<T, HotelsFeedError> = body()
        .takeUnless { !isSuccessful }
        ?.let { Either.Left(it) }
        ?: errorHandler(errorBody())
}
