/*
 * Builds an AviaOfferDetailsDeepLink from the values the base parser mapped. It requires a
 * departure time and turns the comma-separated offer id into a non-empty list of voyages.
 */
package ru.torbetra.links.parsers.details

import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.domain.models.AviaOfferDetailsDeepLink
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.either

/**
 * Парсер, обрабатывающий ссылки типа
 *
 * /avia?request={"from":{...},
 * "to":{...},
 * "departureTime":"$departureTime",
 * "dateType":$departureDate}
 * &offerId=$paramOfferId
 *
 *  offerId содержит список рейсов через запятую.
 */
internal class AviaOfferDetailsDeeplinkParser @Inject constructor(
    json: Json,
    locationMapper: DeepLinkLocationMapper,
    dateMapper: DeepLinkDateMapper
) : AbsTransportOfferDetailsDeeplinkParser(json, locationMapper, dateMapper) {

    override fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime?,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // The offer id loses all whitespace, including inside items, and is then split on commas.
        // For example, "SU 100, SU 200" becomes the voyages "SU100" and "SU200". A null from
        // toNonEmptyListOrNull falls through to the voyages error.
        return when {
            // Unlike the train parser, a departure time that is missing or that mapTime could not
            // map is an error here.
            departureTime == null -> {
                LinkParsingErrorCause.fieldNotFound("departureTime").either()
            }
            else -> offerId.value
                .replace("\\s".toRegex(), "")
                .split(",")
                .takeIf { pieces -> pieces.none { it.isEmpty() } }
                ?.map(String::getNonEmpty)
                ?.toNonEmptyListOrNull()
                ?.let { voyages ->
                    val parentUuid = payloads["BDUI_PARENT_ELEMENT_UUID"]?.getNonEmptyOrNull()
                    // launchBduiBlockUUID is taken from the BDUI_PARENT_ELEMENT_UUID payload. A
                    // missing or empty value becomes null rather than an error.
                    AviaOfferDetailsDeepLink(
                        from = from,
                        to = to,
                        date = date,
                        voyages = voyages,
                        departureTime = departureTime,
                        launchBduiBlockUUID = parentUuid
                    ).either()
                }
                ?: return LinkParsingErrorCause.fieldNotFound("voyages").either()
        }
    }
}
