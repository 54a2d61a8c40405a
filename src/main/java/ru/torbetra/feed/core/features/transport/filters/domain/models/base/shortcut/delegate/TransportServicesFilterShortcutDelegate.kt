/*
 * Shortcut that chooses one service in the services filter of a filter set.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasServicesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

/**
 * Builds a shortcut for one service value without a class of its own. The where clause requires
 * the filter set to expose a services filter whose update returns the same FILTERS type, so each
 * method reads filters.services and writes the result back through filters.update.
 */
fun <FILTERS, OFFER : TransportOffer<*, *, *, *>, SERVICE : Any> transportServicesFilterShortcutDelegate(
    service: SERVICE,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<FILTERS> where FILTERS : TransportFilters<OFFER>, FILTERS : HasServicesFilter<SERVICE, FILTERS, OFFER> =
    object : BaseTransportFilterShortcut<FILTERS> {

        // The anonymous object has no named type that callers could test, so telling shortcut
        // kinds apart is left entirely to the caller's lambda.
        override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

        override fun apply(filters: FILTERS): FILTERS = filters.update(filters.services.addValueToChosen(service))

        override fun clear(filters: FILTERS): FILTERS = filters.update(filters.services.removeValueFromChosen(service))

        // Both conditions must hold: the services filter must be applied and this service must be
        // among its chosen values.
        override fun isApplied(filters: FILTERS): Boolean =
            filters.services.isApplied && service in filters.services.chosenValues

        override fun canBeApplied(filters: FILTERS): Boolean =
            filters.services.isSupported && service in filters.services.availableValues
    }
