/*
 * Wraps one bus service as a filter shortcut. The companion builds it from a segment's service
 * only when the filter offers that service. All shortcut behaviour comes from a shared services
 * delegate, which is given the service's original value.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportServicesFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusServiceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.values.BusServiceFilterValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions

/**
 * Sameness holds only for another BusServiceFilterOption with an equal service. For any other type
 * the safe cast gives null, which never equals the non-null service, so the check yields false.
 */
data class BusServiceFilterOption(
    val service: BusServiceFilterValue,
    override val filter: BusServiceFilter
) : BusFilterOption<BusServiceFilter>, BaseTransportFilterShortcut<BusFilters> by transportServicesFilterShortcutDelegate(
    service.original,
    { other -> (other as? BusServiceFilterOption)?.service == service }
) {

    // Availability is checked on the raw segment service before it is wrapped into
    // BusServiceFilterValue, so an unoffered service never reaches that conversion.
    companion object {

        // Returns null when the service is not among the filter's available values
        fun from(
            service: SegmentConditions.Bus.Service,
            filter: BusServiceFilter
        ): BusServiceFilterOption? = service
            .takeIf { filter.availableValues.contains(it) }
            ?.let { BusServiceFilterValue.from(it) }
            ?.let { BusServiceFilterOption(it, filter) }

    }

}
