/*
 * Contract for turning an HTTP error response body into a HotelDetailsError; reading may throw
 * IOException.
 */
package ru.torbetra.feed.details.hotels.data.mappers

import java.io.IOException
import okhttp3.ResponseBody
import ru.torbetra.feed.details.hotels.domain.HotelDetailsError

interface HotelDetailsErrorParser {

    @Throws(IOException::class)
    fun parse(body: ResponseBody): HotelDetailsError
}
