/*
 * Builds the geo-code part of an informer request from the domain GeoCode. The code becomes a
 * string, the transport enum becomes a fixed wire constant, and the geo type is handed to
 * GeoTypeMapper.
 */
package ru.torbetra.foundation.feature.informers.data.mapper

import javax.inject.Inject
import ru.torbetra.foundation.feature.informers.data.api.request.GeoCodeRequestDto
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest.ByParams.GeoCode.TransportCode
import ru.torbetra.foundation.mappers.GeoTypeMapper

internal class GeoCodeRequestMapper @Inject constructor(
    private val geoTypeMapper: GeoTypeMapper,
) {

    fun map(geoCode: InformerRequest.ByParams.GeoCode): GeoCodeRequestDto {
        return GeoCodeRequestDto(
            code = geoCode.id.toString(),
            type = when (geoCode.transportCode) {
                // The when has no else branch, so it covers every TransportCode; a new constant
                // will not compile until it gets a wire string here.
                TransportCode.BUS -> "CODE_BUS"
                TransportCode.AVIA -> "CODE_AVIA"
                TransportCode.TRAIN -> "CODE_TRAIN"
                TransportCode.RZD_NUMBER -> "CODE_RZD_NUMBER"
            },
            entityType = geoTypeMapper.map(geoCode.geoType),
        )
    }
}
