/*
 * Base flow for transport offer-detail links. parse reads the request query parameter and the
 * offer id, then decodes the JSON into from, to, dateType and departureTime. It maps those to
 * domain values and hands everything to a subclass through performParsing. Subclasses only build
 * the final Link or error, because the checks and decoding here always run first.
 */
package ru.torbetra.links.parsers.details

import android.net.Uri
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.data.mappers.DeepLinkDateMapper
import ru.torbetra.links.data.mappers.DeepLinkLocationMapper
import ru.torbetra.links.data.models.TransportOfferDetailsDeepLinkData
import ru.torbetra.links.domain.models.DeepLinkLocation
import ru.torbetra.links.domain.models.Link
import ru.torbetra.links.parsers.LinkParsingErrorCause
import ru.torbetra.links.parsers.ProductLinkParser
import ru.torbetra.links.parsers.either

/**
 * Базовый парсер для ссылок на детали предложения транспорта
 *
 *  последний сегмент path (для каждого типа транспорта свой:
 *  [bus, train, avia]; см.[DetailsDeeplinkParser])
 *  ?request={"from":{...},
 *  "to":{...},
 *  "departureTime":"$departureTime",
 *  "dateType":$departureDate}
 *  &offerId=$paramOfferId
 *
 *  @param json набор параметров для парсинга request:{...}
 *  @param locationMapper маппер для [DeepLinkLocation]
 *  @param dateMapper маппер для параметров departureTime и dateType
 */
internal abstract class AbsTransportOfferDetailsDeeplinkParser(
    private val json: Json,
    private val locationMapper: DeepLinkLocationMapper,
    private val dateMapper: DeepLinkDateMapper
) : ProductLinkParser {

    override fun parse(
        link: Uri,
        payloads: Map<String, String>
    ): Either<Link, LinkParsingErrorCause> {
        // Request is checked before offerId, so a link missing both reports request. The JSON is
        // decoded only after both fields are present.
        val requestJson = link.getQueryParameter("request")
            ?: return LinkParsingErrorCause.fieldNotFound("request").either()
        val offerId = link.getOfferIdOrNull()
            ?: return LinkParsingErrorCause.fieldNotFound("offerId").either()
        // Malformed JSON is not turned into a LinkParsingErrorCause; decodeFromString throws to
        // the caller.
        val linkData = json.decodeFromString<TransportOfferDetailsDeepLinkData>(requestJson)
        val from = locationMapper.map(linkData.from)
        val to = locationMapper.map(linkData.to)
        val date = dateMapper.map(linkData.dateType)
        // An absent departureTime reaches mapTime as an empty string. Whatever LocalTime? comes
        // back, including null, is passed on unchecked, and each subclass decides whether a time
        // is required.
        val dTime = dateMapper.mapTime(linkData.departureTime ?: "")

        return performParsing(from, to, date, offerId, dTime, payloads)
    }

    /**
     * Reads offerId first and falls back to offerID only when offerId is absent. A present but
     * empty offerId gives null here without trying offerID, so the link fails with fieldNotFound
     * for offerId.
     */
    private fun Uri.getOfferIdOrNull(): NonEmptyString? {
        val nonEmptyOfferId = getQueryParameter("offerId")
            ?: getQueryParameter("offerID")
        return nonEmptyOfferId?.getNonEmptyOrNull()
    }

    protected abstract fun performParsing(
        from: DeepLinkLocation,
        to: DeepLinkLocation,
        date: LocalDate,
        offerId: NonEmptyString,
        departureTime: LocalTime? = null,
        payloads: Map<String, String> = mapOf()
    ): Either<Link, LinkParsingErrorCause>

}
