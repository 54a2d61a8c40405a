/*
 * Everything the avia filters screen shows, as one immutable snapshot: the active filters and
 * sorting, the offers they leave, and the data behind each filter section (airports by route
 * direction and segment type, carriers, transfers, baggage, tariff, trip duration and price).
 * Sections the offers give nothing for are null.
 */
package ru.torbetra.feed.filters.transport.all.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.City
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaAirportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaBaggageFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaFilterPart
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTariffFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.AviaTripDurationFilterRange
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class AviaFiltersScreenData(
    override val filters: AviaFilters,
    override val currentSorting: AviaOffersSorting?,
    val airports: Map<RouteDirection, Map<SegmentType, Airport>>,
    val carrierOptions: TransportFilterOptionsGroupData<AviaCarrierFilterOption, AviaOffer>?,
    val transferFilters: TransportFiltersScreenData.Transfers<AviaTransfersDurationFilterRange, AviaTransfersFilterOption<*>, AviaOffer>?,
    val baggageOptions: TransportFilterShortcutsToFilteredOffers<AviaBaggageFilterOption, AviaOffer>?,
    val tariffOptions: TransportFilterShortcutsToFilteredOffers<AviaTariffFilterOption<*>, AviaOffer>?,
    val tripDuration: TransportFiltersScreenData.TripDuration<AviaTripDurationFilterRange>?,
    val priceRange: AviaPriceFilterRange?,
    override val filteredOffers: NonEmptyList<AviaOffer>?,
) : TransportFiltersScreenData<AviaOffer, AviaOffersSorting, AviaFilterPart<*>, AviaFilters> {

    /** The airports of one direction and segment: the city, a route time slider and the airport options */
    data class Airport(
        val city: City?,
        val routeTimeHistogram: FilterHistogram?,
        val routeTimeRange: AviaRouteTimeFilterRange?,
        val optionsGroup: TransportFilterOptionsGroupData<AviaAirportFilterOption, AviaOffer>?,
    )
}
