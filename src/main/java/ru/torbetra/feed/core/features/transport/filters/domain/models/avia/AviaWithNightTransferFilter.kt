/*
 * Keeps the avia offers with or without a night transfer, as the user selected.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNightTransfersValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportNightTransfersFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer

/**
 * With no selection and isSupported false by default, the base class decides from these two values
 * whether anything is filtered.
 */
class AviaWithNightTransferFilter(
    selectedValue: TransportFilterNightTransfersValue? = null,
    isSupported: Boolean = false,
) : AbsTransportNightTransfersFilter<AviaOffer, AviaWithNightTransferFilter>(
    selectedValue = selectedValue,
    isSupported = isSupported,
    selfCreator = ::AviaWithNightTransferFilter,
), AviaFilter {

    companion object {
        /**
         * A starting value holding no selection and no support.
         */
        val EMPTY = AviaWithNightTransferFilter()
    }
}
