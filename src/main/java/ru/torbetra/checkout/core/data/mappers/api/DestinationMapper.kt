/*
 * Maps a route end to its domain destination: the geo info resolved from the references and the
 * parsed date-time, when given.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.offer.transport.DestinationApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.offer.transport.Destination
import ru.torbetra.foundation.formatters.ZonedDateTimeParser

class DestinationMapper @Inject constructor(
    private val geoInfoMapper: GeoInfoMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser,
) {

    fun map(apiModel: DestinationApiModel, geoInfoReferences: Map<String, Meta.GeoInfo>): Destination {
        val geoInfo = geoInfoReferences[apiModel.geoId]
            ?: error("No geo info for geoId ${apiModel.geoId}")
        return Destination(
            dateTime = apiModel.dateTime?.takeIf(String::isNotEmpty)?.let(zonedDateTimeParser::parse),
            geoInfo = geoInfoMapper.map(geoInfo, geoInfoReferences),
        )
    }
}
