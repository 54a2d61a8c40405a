/*
 * Marks a transport filter set that exposes a ratings filter over its offer type.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface HasRatingFilter<FILTERS : TransportFilters<OFFER>, OFFER : TransportOffer<*, *, *, *>> : HasTransportFilter<FILTERS, OFFER> {
    val ratings: TransportRatingFilter<OFFER>
}
