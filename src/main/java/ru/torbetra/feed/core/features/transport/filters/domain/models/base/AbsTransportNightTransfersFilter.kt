/*
 * Filters transport offers by whether their routes include a night transfer. The option-filter
 * base handles the selected value, the applied state and recreation through selfCreator, and only
 * the name "NightTransfers" and the inclusion test live here.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNightTransfersValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

abstract class AbsTransportNightTransfersFilter<
    OFFER : TransportOffer<*, *, *, *>,
    SELF : AbsTransportNightTransfersFilter<OFFER, SELF>
    >(
    selectedValue: TransportFilterNightTransfersValue? = null,
    isSupported: Boolean = false,
    selfCreator: (TransportFilterNightTransfersValue?, Boolean) -> SELF
) : AbsOptionFilter<TransportFilterNightTransfersValue, OFFER, SELF>(
    initialSelectedValue = selectedValue,
    filterName = "NightTransfers",
    isSupported = isSupported,
    selfCreator = selfCreator,
) {

    final override fun filter(offer: OFFER): OFFER? {
        return if (isApplied && selectedValue != null) {
            val hasNightTransfer = offer.routes.hasNightTransfer
            // WITH keeps only offers that have a night transfer, and WITHOUT keeps only those that
            // have none; takeIf turns a rejected offer into null.
            val shouldInclude = when (selectedValue) {
                TransportFilterNightTransfersValue.WITH -> hasNightTransfer
                TransportFilterNightTransfersValue.WITHOUT -> !hasNightTransfer
            }
            offer.takeIf { shouldInclude }
        } else {
            offer
        }
    }

}
