/*
 * Gathers everything the bus filters screen shows into one immutable snapshot. That covers the
 * active filters and sorting, the offers they leave, and the data behind each filter section.
 * Stations are grouped first by route direction and then by segment type. Most sections are
 * nullable, so a snapshot can omit any of them. As an implementation of the sealed
 * TransportFiltersScreenData contract, it can be handled by exhaustive branching over that
 * interface.
 */
package ru.torbetra.feed.filters.transport.all.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.City
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusFilterPart
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusRatingFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusServiceFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusStationFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusTripDurationFilterRange
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Only filters, currentSorting and filteredOffers come from the shared interface; the other fields
 * are bus-specific sections. stations is the only section that is not nullable. Each direction key
 * maps to a per-segment map of Station entries, and that inner map carries no size guarantee of
 * its own. tripDuration reuses the generic TripDuration model, specialised to the bus duration
 * range type.
 */
data class BusFiltersScreenData(
    override val filters: BusFilters,
    override val currentSorting: BusOffersSorting?,
    val priceRange: BusPriceFilterRange?,
    val stations: NonEmptyMap<RouteDirection, Map<SegmentType, BusFiltersScreenData.Station>>,
    val serviceOptions: TransportFilterShortcutsToFilteredOffers<BusServiceFilterOption, BusOffer>?,
    val carrierOptions: TransportFilterOptionsGroupData<BusCarrierFilterOption, BusOffer>?,
    val tripDuration: TransportFiltersScreenData.TripDuration<BusTripDurationFilterRange>?,
    val ratingOptions: TransportFilterShortcutsToFilteredOffers<BusRatingFilterOption, BusOffer>?,
    override val filteredOffers: NonEmptyList<BusOffer>?,
) : TransportFiltersScreenData<BusOffer, BusOffersSorting, BusFilterPart<*>, BusFilters> {
    /**
     * One station section for a given direction and segment, holding a city, a route-time
     * histogram with its selectable range, and a station options group, each optional.
     */
    data class Station(
        val city: City?,
        val routeTimeHistogram: FilterHistogram?,
        val routeTimeRange: BusRouteTimeFilterRange?,
        val optionsGroup: TransportFilterOptionsGroupData<BusStationFilterOption, BusOffer>?,
    )
}
