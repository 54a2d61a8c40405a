/*
 * Reads the error body of a failed hotels request: a search for no nights or for more than 30
 * nights, no offers found, or a common error for anything else.
 */
package ru.torbetra.feed.hotels.core.data.fetcher

import javax.inject.Inject
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import ru.torbetra.feed.hotels.core.data.api.model.response.ErrorCodeApiModel
import ru.torbetra.feed.hotels.core.data.api.model.response.ErrorInfoApiModel
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedCommonError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedMoreThan30NightsSearchError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedNoOffersError
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedZeroNightsSearchError
import ru.torbetra.feed.hotels.core.log.logSearchOffersError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

internal class HotelsFeedErrorParser @Inject constructor() {

    /**
     * Turns any error body into a domain error; a body that cannot be read or decoded yields the
     * unknown common error instead of an exception.
     */
    fun parse(body: ResponseBody): HotelsFeedError {
        val errorInfo = try {
            // string() reads the body to its end, and an OkHttp body can be read only once, so it
            // cannot be read again after this call.
            json.decodeFromString(ErrorInfoApiModel.serializer(), body.string())
        } catch (e: Exception) {
            e.logSearchOffersError("Can not parse the error of a hotels request")
            // This return leaves parse from inside the try expression, so the when below runs only
            // for a decoded body.
            return HotelsFeedCommonError(CommonError.UNKNOWN)
        }
        return when (errorInfo.code) {
            // Check-in on or after check-out means a stay of zero nights.
            ErrorCodeApiModel.ERR_CODE_CHECKIN_EQUALS_OR_AFTER_CHECKOUT -> HotelsFeedZeroNightsSearchError
            // This code alone maps to the more-than-30-nights error.
            ErrorCodeApiModel.ERR_CODE_INVALID_CHECKOUT_DATE -> HotelsFeedMoreThan30NightsSearchError
            // Two codes share the no-offers error; every other code, including any not listed
            // here, falls to the unknown common error.
            ErrorCodeApiModel.ERR_CODE_OFFERS_NOT_FOUND,
            ErrorCodeApiModel.ERR_CODE_NO_ROOM_OFFERS_IN_RESULT -> HotelsFeedNoOffersError
            else -> HotelsFeedCommonError(CommonError.UNKNOWN)
        }
    }

    private companion object {
        /**
         * One Json shared by every parser: ignoreUnknownKeys lets extra fields in the error body
         * pass, and explicitNulls = false lets missing nullable fields decode as null.
         */
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    }
}
