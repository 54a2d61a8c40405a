/*
 * Builds a TrainOfferDetailsDeepLink from the values the base parser mapped. It never returns an
 * error itself, so any failure comes from the base parse.
 */
package ru.torbetra.links.parsers.details

import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.domain.models.TrainOfferDetailsDeepLink
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.either

/**
 * Парсер, обрабатывающий ссылки типа
 *
 * /train?request={"from":{...},
 * "to":{...},
 * "departureTime":"$departureTime",
 * "dateType":$departureDate}
 * &offerId=$paramOfferId
 */
internal class TrainOfferDetailsDeeplinkParser @Inject constructor(
    json: Json,
    locationMapper: DeepLinkLocationMapper,
    dateMapper: DeepLinkDateMapper
) : AbsTransportOfferDetailsDeeplinkParser(json, locationMapper, dateMapper) {
    /**
     * departureTime is accepted but unused, so a missing time is no error here. The whole offer id
     * becomes trainNumber, without the comma splitting the avia parser does. launchBduiBlockUUID is
     * null when the BDUI_PARENT_ELEMENT_UUID payload is missing or empty.
     */
    override fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime?,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> = TrainOfferDetailsDeepLink(
        from = from,
        to = to,
        date = date,
        trainNumber = offerId,
        launchBduiBlockUUID = payloads["BDUI_PARENT_ELEMENT_UUID"]?.getNonEmptyOrNull()
    ).either()

}
