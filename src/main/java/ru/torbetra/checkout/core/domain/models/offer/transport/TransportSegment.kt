/*
 * Describes one leg between two points on a given transport, identified by a hash.
 */
package ru.torbetra.checkout.core.domain.models.offer.transport

data class TransportSegment(
    val hash: Hash,
    val departure: Destination,
    val arrival: Destination,
    val transport: Transport,
) {

    @JvmInline
    value class Hash(val value: String)
}
