/*
 * Converts an API transport segment into a domain segment, resolving both endpoints against the
 * caller's geo references and building the transport, its carrier and an optional rating. The
 * segment comes back as null when its transport cannot be built, which lets UserRouteMapper filter
 * it out.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.models.offer.transport.TransportApiModel
import ru.torbetra.checkout.core.data.api.models.offer.transport.TransportSegmentApiModel
import ru.torbetra.checkout.core.data.api.response.Meta
import ru.torbetra.checkout.core.domain.models.offer.transport.Carrier
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.checkout.core.domain.models.offer.transport.TransportSegment

class TransportSegmentMapper @Inject constructor(
    private val destinationMapper: DestinationMapper,
    private val ratingMapper: RatingMapper,
    private val transportTypeMapper: TransportTypeMapper,
) {

    fun map(
        apiModel: TransportSegmentApiModel,
        geoInfoReferences: Map<String, Meta.GeoInfo>,
    ): TransportSegment? {
        // The transport type decides first: an unrecognised type makes the whole segment null
        // before either destination is mapped.
        val transport = mapTransport(apiModel.transport) ?: return null

        return TransportSegment(
            hash = TransportSegment.Hash(apiModel.hash),
            departure = destinationMapper.map(apiModel.departure, geoInfoReferences),
            arrival = destinationMapper.map(apiModel.arrival, geoInfoReferences),
            transport = transport,
        )
    }

    /**
     * Number and name are copied as given; the rating is mapped only when present, otherwise it
     * stays null.
     */
    private fun mapTransport(apiModel: TransportApiModel): Transport? {
        val type = transportTypeMapper.map(apiModel.type) ?: return null
        return Transport(
            type = type,
            number = apiModel.number,
            name = apiModel.name,
            carrier = mapCarrierInfo(apiModel.carrierInfo),
            rating = apiModel.rating?.let { rating -> ratingMapper.map(rating) },
        )
    }

    private fun mapCarrierInfo(apiModel: TransportApiModel.CarrierInfo): Carrier {
        return Carrier(
            name = apiModel.name,
            logoUrl = apiModel.logoUrl,
        )
    }
}
