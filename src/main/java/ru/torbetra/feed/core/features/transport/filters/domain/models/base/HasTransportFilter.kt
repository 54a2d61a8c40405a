/*
 * Common parent of the Has*Filter views of a filter set: the set can be updated with one filter.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

interface HasTransportFilter<FILTERS : TransportFilters<OFFER>, OFFER : TransportOffer<*, *, *, *>> {

    /** Позволяет обновить фильтр в наборе */
    fun update(filter: TransportFilter<OFFER>): FILTERS
}
