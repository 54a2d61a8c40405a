/*
 * Keeps the avia offers with or without a change of departure airport at a transfer.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNextDeparturePointChangeValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportNextDeparturePointChangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

/**
 * The defaults give no selected value and an unsupported filter; all filtering logic lives in the
 * base class, and selfCreator lets that class create new instances of this type.
 */
class AviaNextDepartureAirportChangeFilter(
    selectedValue: TransportFilterNextDeparturePointChangeValue? = null,
    isSupported: Boolean = false,
) : AbsTransportNextDeparturePointChangeFilter<AviaOffer, AviaNextDepartureAirportChangeFilter>(
    selectedValue = selectedValue,
    isSupported = isSupported,
    selfCreator = ::AviaNextDepartureAirportChangeFilter,
), AviaFilter {

    /**
     * EMPTY uses only the defaults; AviaFilters.fromSet uses it when the set holds no filter of
     * this kind.
     */
    companion object {
        val EMPTY = AviaNextDepartureAirportChangeFilter()
    }
}
