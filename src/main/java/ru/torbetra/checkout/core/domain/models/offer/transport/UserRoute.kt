/*
 * One direction of a transport offer: its ends, fare info and the transport segments it is made
 * of. The transport type is the first segment's.
 */
package ru.torbetra.checkout.core.domain.models.offer.transport

import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.offer.transport.fare_info.FareInfo
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class UserRoute(
    val hash: Hash,
    val departure: Destination,
    val arrival: Destination,
    val fareInfo: FareInfo,
    val transportSegments: NonEmptyList<TransportSegment>,
) {
    val transportType: Transport.Type
        get() = transportSegments.first().transport.type

    val departurePlace: GeoInfo
        get() = departure.geoInfo

    val arrivalPlace: GeoInfo
        get() = arrival.geoInfo

    @JvmInline
    value class Hash(val value: String)
}
