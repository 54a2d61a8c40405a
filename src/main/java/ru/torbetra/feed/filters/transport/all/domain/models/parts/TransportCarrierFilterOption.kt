/*
 * A quick option for one carrier.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

interface TransportCarrierFilterOption<CARRIER : TransportCarrier> {
    val carrier: CARRIER
}
