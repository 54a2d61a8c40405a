/*
 * Turns a hotel link's request JSON into a HotelDetailsDeepLink, checking the ids and parsing the
 * check-in and check-out dates. Payloads are ignored.
 */
package ru.torbetra.links.parsers.details

import android.net.Uri
import javax.inject.Inject
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.models.feed.filters.HotelDetailsDeepLinkData
import ru.torbetra.links.domain.models.HotelDetailsDeepLink
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.ProductLinkParser
import ru.torbetra.links.parsers.either

/**
 * парсер для
 * /hotel?request={"geoId":...,
 * "checkInDate":"yyyy-MM-dd",
 * "checkOutDate":"yyyy-MM-dd",
 * "guests":{"adultCount":...,"children":[...]},
 * "hotelId":...}
 *
 * @param json json парсер
 */
class HotelDetailsDeepLinkParser @Inject constructor(
    private val json: Json,
) : ProductLinkParser {

    /**
     * Built on first use and reused by both date parses.
     */
    private val formatter: DateTimeFormatter by lazy {
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    }

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        val requestJson = link.getQueryParameter("request")
            ?: return LinkParsingErrorCause.fieldNotFound("request").either()
        // Decoding errors are not caught, so malformed JSON throws instead of returning an error.
        val deepLinkData = json.decodeFromString<HotelDetailsDeepLinkData>(requestJson)

        // geoId is checked before hotelId. An empty value counts as missing and gives
        // fieldNotFound.
        val geoId = deepLinkData.geoId.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound("geoId").either()
        val hotelId = deepLinkData.hotelId.getNonEmptyOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound("hotelId").either()
        // Dates must match yyyy-MM-dd exactly; otherwise LocalDate.parse throws
        // DateTimeParseException rather than returning an error.
        val checkInDate = LocalDate.parse(deepLinkData.checkInDate, formatter)
        val checkOutDate = LocalDate.parse(deepLinkData.checkOutDate, formatter)
        val guests = HotelDetailsDeepLink.Guests(
            adultCount = deepLinkData.guests.adultCount,
            children = deepLinkData.guests.children
        )
        // An absent detailsQueryParams becomes an empty map, so the link always carries a non-null
        // map.
        val detailsQueryParams = deepLinkData.detailsQueryParams ?: emptyMap()

        return HotelDetailsDeepLink(
            hotelId = hotelId,
            geoId = geoId,
            checkInDate = checkInDate,
            checkOutDate = checkOutDate,
            guests = guests,
            detailsQueryParams = detailsQueryParams
        ).either()
    }

}
