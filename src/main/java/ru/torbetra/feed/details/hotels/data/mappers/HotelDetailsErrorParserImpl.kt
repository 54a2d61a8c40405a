/*
 * Reads the error body of a hotel details search: a response that names no room offers becomes
 * HotelDetailsNoRoomOffersError, anything else a common unknown error.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import javax.inject.Inject
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import ru.torbetra.feed.details.hotels.data.api.models.response.ErrorCodeApiModel
import ru.torbetra.feed.details.hotels.data.api.models.response.SearchErrorApiModel
import ru.torbetra.feed.details.hotels.domain.HotelDetailsCommonError
import ru.torbetra.feed.details.hotels.domain.HotelDetailsError
import ru.torbetra.feed.details.hotels.domain.HotelDetailsNoRoomOffersError
import ru.torbetra.feed.solution.foundation.domain.models.CommonError

/**
 * Dagger builds it through its factory with no arguments; the parser keeps only its Json
 * configuration.
 */
internal class HotelDetailsErrorParserImpl @Inject constructor() : HotelDetailsErrorParser {

    private val json = Json { ignoreUnknownKeys = true }

    override fun parse(body: ResponseBody): HotelDetailsError {
        // A body that does not decode becomes null instead of an exception; an IOException from
        // reading the body is not caught and reaches the caller.
        val error = try {
            // string() reads the whole body, which OkHttp allows only once, so the body must not
            // have been read before.
            json.decodeFromString(SearchErrorApiModel.serializer(), body.string())
        } catch (ignored: SerializationException) {
            null
        } catch (ignored: IllegalArgumentException) {
            null
        }
        // One detail with the no-room-offers code is enough, wherever it appears in the list; null
        // details or a failed decode give an empty list and so the unknown error.
        val noRoomOffers = error?.details.orEmpty().any { it.code == ErrorCodeApiModel.ERR_CODE_NO_ROOM_OFFERS_IN_RESULT }
        return if (noRoomOffers) HotelDetailsNoRoomOffersError else HotelDetailsCommonError(CommonError.UNKNOWN)
    }
}
