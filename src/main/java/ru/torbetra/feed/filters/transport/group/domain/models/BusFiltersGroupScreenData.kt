/*
 * Holds the data for a screen that shows one group of bus filters, either stations or carriers. It
 * is a sealed interface, so a when over it covers both cases exhaustively. The shared members let
 * code that needs only the filters, the changed flag or the option-to-offer mapping skip branching
 * on the variant.
 */
package ru.torbetra.feed.filters.transport.group.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusStationFilterOption

internal sealed interface BusFiltersGroupScreenData {

    val filters: BusFilters
    val areFiltersChanged: Boolean
    /**
     * The out projection lets each variant store a mapping keyed by its own BusFilterOption
     * subtype and still satisfy this member.
     */
    val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<out BusFilterOption<*>, BusOffer>

    /**
     * Station group. Only this variant has segmentType and routeDirection, and as data class
     * properties they take part in equals, hashCode and copy.
     */
    data class Stations(
        val segmentType: SegmentType,
        val routeDirection: RouteDirection,
        override val filters: BusFilters,
        override val areFiltersChanged: Boolean,
        override val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<BusStationFilterOption, BusOffer>,
    ) : BusFiltersGroupScreenData

    /**
     * Carrier group, with no fields beyond the shared ones.
     */
    data class Carriers(
        override val filters: BusFilters,
        override val areFiltersChanged: Boolean,
        override val optionsToFilteredOffers: TransportFilterShortcutsToFilteredOffers<BusCarrierFilterOption, BusOffer>,
    ) : BusFiltersGroupScreenData
}
