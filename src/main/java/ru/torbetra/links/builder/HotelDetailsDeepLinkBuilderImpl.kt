/*
 * Packs the hotel, stay dates and guests into a data object, serializes it to JSON and appends it
 * as the request query of a fixed hotel-details URI. Any exception thrown while formatting or
 * serializing is caught by runCatching and returned as the Right side of Either, so build does not
 * throw.
 */
package ru.torbetra.links.builder

import javax.inject.Inject
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.models.feed.filters.HotelDetailsDeepLinkData

internal class HotelDetailsDeepLinkBuilderImpl @Inject constructor(
    private val json: Json,
) : HotelDetailsDeepLinkBuilder {
    /**
     * Created on the first build and then reused for both dates.
     */
    private val formatter by lazy {
        DateTimeFormatter.ofPattern(DATE_PATTERN)
    }

    @Suppress("LongParameterList")
    override fun build(
        hotelId: String,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        adultsCount: Int,
        childrenAges: List<Int>?,
        detailsQueryParams: Map<String, String>?,
    ): Either<String, HotelDeepLinkBuildError> = runCatching {
        // The one id fills both geoId and hotelId, and hotelName is always empty.
        val data = HotelDetailsDeepLinkData(
            geoId = hotelId,
            hotelId = hotelId,
            hotelName = "",
            checkInDate = formatter.format(checkInDate),
            checkOutDate = formatter.format(checkOutDate),
            guests = HotelDetailsDeepLinkData.Guests(
                adultCount = adultsCount,
                children = childrenAges,
            ),
            detailsQueryParams = detailsQueryParams,
        )
        BASE_URI + "?request=" + json.encodeToJsonElement<HotelDetailsDeepLinkData>(data)
    }.fold(
        onSuccess = { Either.Left(value = it) },
        onFailure = { Either.Right(value = HotelDeepLinkBuildError(reason = it)) },
    )

    private companion object {
        const val BASE_URI = "tututransportapp://details/hotel"
        const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
