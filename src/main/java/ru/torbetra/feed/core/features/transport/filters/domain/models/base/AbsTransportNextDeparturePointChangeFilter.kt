/*
 * Keeps or rejects a transport offer depending on whether its route changes departure point,
 * matching the selected option. The option-filter base holds the selected value and the applied
 * state, and it builds new instances of the concrete type through selfCreator. This class adds
 * only the name "NextDeparturePointChange" and the per-offer test.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNextDeparturePointChangeValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

abstract class AbsTransportNextDeparturePointChangeFilter<
    OFFER : TransportOffer<*, *, *, *>,
    SELF : AbsTransportNextDeparturePointChangeFilter<OFFER, SELF>
    >(
    selectedValue: TransportFilterNextDeparturePointChangeValue? = null,
    isSupported: Boolean = false,
    selfCreator: (TransportFilterNextDeparturePointChangeValue?, Boolean) -> SELF
) : AbsOptionFilter<TransportFilterNextDeparturePointChangeValue, OFFER, SELF>(
    initialSelectedValue = selectedValue,
    filterName = "NextDeparturePointChange",
    isSupported = isSupported,
    selfCreator = selfCreator,
) {

    final override fun filter(offer: OFFER): OFFER? {
        // When the filter is not applied or no value is selected, every offer passes unchanged.
        return if (isApplied && selectedValue != null) {
            val hasDeparturePointChange = offer.routes.hasNextDeparturePointChange
            val shouldInclude = when (selectedValue) {
                TransportFilterNextDeparturePointChangeValue.WITH_CHANGE -> hasDeparturePointChange
                TransportFilterNextDeparturePointChangeValue.WITHOUT_CHANGE -> !hasDeparturePointChange
            }
            offer.takeIf { shouldInclude }
        } else {
            offer
        }
    }

}
