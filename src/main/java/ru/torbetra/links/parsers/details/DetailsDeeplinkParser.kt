/*
 * Sends a details link to the bus, avia, train or hotel parser according to the link path, and
 * returns that parser's result unchanged.
 */
package ru.torbetra.links.parsers.details

import android.net.Uri
import dagger.Lazy
import javax.inject.Inject
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.ProductLinkParser
import ru.torbetra.links.parsers.either

/**
 * Выбирает парсер деталей по пути ссылки.
 */

internal class DetailsDeeplinkParser @Inject constructor(
    private val aviaDetailsLinkParser: Lazy<AviaOfferDetailsDeeplinkParser>,
    private val busDetailsLinkParser: Lazy<BusOfferDetailsDeeplinkParser>,
    private val trainDetailsLinkParser: Lazy<TrainOfferDetailsDeeplinkParser>,
    private val hotelDetailsLinkParser: Lazy<HotelDetailsDeepLinkParser>,
) : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // Only one leading slash is removed, and the rest must match exactly. /avia selects avia,
        // while /avia/ falls to unknownField, and a null path is reported as path: null.
        val path = link.path?.removePrefix("/")
        // Each parser is resolved through Lazy.get only in its own branch, so the other parsers
        // are not created. The hotel parser receives no payloads.
        return when (path) {
            "bus" -> busDetailsLinkParser.get().parse(link, payloads)
            "avia" -> aviaDetailsLinkParser.get().parse(link, payloads)
            "train" -> trainDetailsLinkParser.get().parse(link, payloads)
            "hotel" -> hotelDetailsLinkParser.get().parse(link)
            else -> LinkParsingErrorCause.unknownField("path: $path").either()
        }
    }
}
