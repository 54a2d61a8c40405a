/*
 * Shortcut that chooses one carrier in the carriers filter of a filter set.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

/**
 * isApplied and canBeApplied match carriers by id, but apply and clear add and remove the carrier
 * object itself. Set membership there follows the carrier's own equality.
 */
fun <FILTERS, OFFER : TransportOffer<*, *, *, *>, CARRIER : TransportCarrier> transportCarrierFilterShortcutDelegate(
    carrier: CARRIER,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<FILTERS> where FILTERS : TransportFilters<OFFER>, FILTERS : HasCarriersFilter<FILTERS, OFFER, CARRIER> =
    object : BaseTransportFilterShortcut<FILTERS> {

        override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

        // Adds this carrier beside the carriers already chosen, so several carrier shortcuts can
        // be applied together.
        override fun apply(filters: FILTERS): FILTERS = filters.update(filters.carriers.addValueToChosen(carrier))

        // Removes only this carrier. Other chosen carriers stay, and the filter stays applied if
        // any remain.
        override fun clear(filters: FILTERS): FILTERS = filters.update(filters.carriers.removeValueFromChosen(carrier))

        // For example, a chosen carrier with the same id but other fields still counts as this
        // shortcut being applied.
        override fun isApplied(filters: FILTERS): Boolean =
            filters.carriers.isApplied && filters.carriers.chosenValues.any { it.id == carrier.id }

        // The carrier must be among the available carriers, matched by id, besides the filter
        // being supported.
        override fun canBeApplied(filters: FILTERS): Boolean =
            filters.carriers.isSupported && filters.carriers.availableValues.any { it.id == carrier.id }
    }
