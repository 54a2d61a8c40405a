/*
 * Holds, as one immutable value, everything a train filters screen needs: the active TrainFilters,
 * the chosen sorting, and each filter kind's options or ranges with the train offers they map to.
 * It implements the shared TransportFiltersScreenData contract, so code written against that
 * interface can read filters, currentSorting and filteredOffers without knowing it handles trains.
 * Station groups the per-station parts, and stations keys them first by RouteDirection and then by
 * SegmentType. All properties are val, so an updated screen state is built as a new instance, for
 * example with copy.
 */
package ru.torbetra.feed.filters.transport.all.domain.models

import kotlin.Pair
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.City
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarTypeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarrierFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainFilterPart
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainGenderCoupeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainHasPlacesFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainRatingFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainRouteTimeFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainSeatFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainServiceFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainStationFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTransfersDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTripDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTypeFilterOption
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

/**
 * Every section property is nullable, so each filter block can be absent on its own, and consumers
 * must check each one. The genderCoupeOption and hasPlacesOption pairs tie a single option to the
 * offers it matches, while the shortcut and group types bind several options to offers. The
 * stations map can never be empty, but an inner SegmentType map can be. The filteredOffers
 * property is either null or a NonEmptyList, so it can never hold an empty list.
 */
data class TrainFiltersScreenData(
    override val filters: TrainFilters,
    override val currentSorting: TrainOffersSorting?,
    val stations: NonEmptyMap<RouteDirection, Map<SegmentType, Station>>,
    val transfers: TransportFiltersScreenData.Transfers<
        TrainTransfersDurationFilterRange,
        TrainTransfersFilterOption<*>,
        TrainOffer<*>
    >?,
    val tripDuration: TransportFiltersScreenData.TripDuration<TrainTripDurationFilterRange>?,
    val priceRange: TrainPriceFilterRange?,
    val serviceOptionsGroup: TransportFilterOptionsGroupData<TrainServiceFilterOption, TrainOffer<*>>?,
    val genderCoupeOption: Pair<TrainGenderCoupeFilterOption, List<TrainOffer<*>>>?,
    val seatOptions: TransportFilterShortcutsToFilteredOffers<TrainSeatFilterOption<*>, TrainOffer<*>>?,
    val ratingOptions: TransportFilterShortcutsToFilteredOffers<TrainRatingFilterOption, TrainOffer<*>>?,
    val trainTypeOptions: TransportFilterShortcutsToFilteredOffers<TrainTypeFilterOption, TrainOffer<*>>?,
    val carTypeFilterOptions: TransportFilterShortcutsToFilteredOffers<
        TrainCarTypeFilterOption,
        TrainOffer<*>
        >?,
    val carrierOptionsGroup: TransportFilterOptionsGroupData<TrainCarrierFilterOption, TrainOffer<*>>?,
    val hasPlacesOption: Pair<TrainHasPlacesFilterOption, List<TrainOffer<*>>>?,
    override val filteredOffers: NonEmptyList<TrainOffer<*>>?
) : TransportFiltersScreenData<TrainOffer<*>, TrainOffersSorting, TrainFilterPart<*>, TrainFilters> {

    /**
     * Holds one station's part of the screen: an optional city, a route-time histogram and range,
     * and station shortcuts mapped to offers. Any of the four can be null independently.
     */
    data class Station(
        val city: City?,
        val routeTimeHistogram: FilterHistogram?,
        val routeTimeRange: TrainRouteTimeFilterRange?,
        val stationOptions: TransportFilterShortcutsToFilteredOffers<TrainStationFilterOption, TrainOffer<*>>?
    )
}
