/*
 * Rejects every bus offer-detail link with a custom error while still running the shared base
 * flow.
 */
package ru.torbetra.links.parsers.details

import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.either

/**
 * Парсер для ссылок типа /bus?request={...}&offerId=$paramOfferId
 *
 *  Ссылки на автобусы не поддерживаются, всегда возвращается ошибка.
 */
internal class BusOfferDetailsDeeplinkParser @Inject constructor(
    json: Json,
    locationMapper: DeepLinkLocationMapper,
    dateMapper: DeepLinkDateMapper
) : AbsTransportOfferDetailsDeeplinkParser(json, locationMapper, dateMapper) {

    /**
     * Runs only after the base parse has found request and offerId and decoded the JSON. So a bus
     * link missing either field reports fieldNotFound, and malformed JSON throws, before this
     * custom error is ever reached.
     */
    override fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime?,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> = LinkParsingErrorCause
        .custom("bus deeplink is not supported").either()

}
