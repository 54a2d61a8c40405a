/*
 * Builds a HotelStoryCreationDeepLink from the hotel geo id query parameter; a missing or empty id
 * is reported as fieldNotFound.
 */
package ru.torbetra.links.parsers

import android.net.Uri
import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.HotelStoryCreationDeepLink
import ru.torbetra.links.domain.models.Link

internal class HotelStoryCreationDeepLinkParser @Inject constructor() : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>,
    ): Either<Link, LinkParsingErrorCause> {
        val hotelGeoId = link.getQueryParameter(HOTEL_GEO_ID_KEY)?.getNonEmptyOrNull()
            ?: return either(LinkParsingErrorCause.fieldNotFound(HOTEL_GEO_ID_KEY))
        return either(HotelStoryCreationDeepLink(hotelGeoId = hotelGeoId))
    }

    private companion object {
        private const val HOTEL_GEO_ID_KEY = "hotel_geo_id"
    }
}
