/*
 * Holds the whole set of train search filters as one immutable value, with one slot per filter
 * kind. A new value is made by swapping a single slot through update, or by building all slots
 * from a set of filters in fromSet. The TrainFilter class and a reference to fromSet are handed to
 * the AbsTransportFilters constructor. Route-time and station filters sit inside composite filters
 * keyed by route direction and segment type, so a single-leg filter is merged into its composite
 * rather than replacing the whole slot. EMPTY is the value with every slot at its own empty state.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.train

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.AbsTransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRoutePointsFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasServicesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

/**
 * Each property has its own filter class, so update and fromSet can pick a slot by runtime type
 * alone. Adding a filter kind therefore needs a property, an update branch, an EMPTY entry and a
 * fromSet entry. The four override properties meet the Has*Filter interfaces, which expose those
 * slots to code that only knows the interface types.
 */
data class TrainFilters(
    override val ratings: TrainRatingFilter,
    override val services: TrainServicesFilter,
    override val carriers: TrainCarriersFilter,
    override val routeTime: TrainRouteTimeCompositeFilter,
    val price: TrainPriceFilter,
    val trainTypes: TrainTypesFilter,
    val carTypes: TrainCarTypesFilter,
    val seatTypes: TrainSeatTypesFilter,
    val tripDuration: TrainTripDurationFilter,
    val stations: TrainStationsCompositeFilter,
    val genderCarTypes: TrainGenderCarTypeFilter,
    val hasPlaces: TrainHasPlacesFilter,
    val nightTransfers: TrainNightTransferFilter,
    val transferDuration: TrainTransferDurationFilter,
    val nextDepartureStationChange: TrainNextDepartureStationChangeFilter,
) : AbsTransportFilters<TrainOffer<*>, TrainFilter, TrainFilters>(
    TrainFilter::class,
    TrainFilters::fromSet,
),
    HasRatingFilter<TrainFilters, TrainOffer<*>>,
    HasCarriersFilter<TrainFilters, TrainOffer<*>, TransportCarrier.Train>,
    HasServicesFilter<SegmentConditions.Train.Service, TrainFilters, TrainOffer<*>>,
    HasRouteTimeFilter<TrainRouteTimeFilter, TrainFilters, TrainOffer<*>>,
    HasRoutePointsFilter<TrainStationFilter, TrainStationFilter.Station, TrainFilters, TrainOffer<*>> {

    /**
     * This is only an alias of stations with no backing field of its own, so any copy that changes
     * stations changes routePoints too.
     */
    override val routePoints: TrainStationsCompositeFilter
        get() = stations

    /**
     * A filter that is not a TrainFilter, for example one meant for another transport type,
     * returns this unchanged. Each branch returns a copy with exactly one slot replaced and every
     * other slot kept as the same instance.
     */
    override fun update(
        filter: TransportFilter<TrainOffer<*>>,
    ): TrainFilters = if (filter is TrainFilter) {
        // This when is used as an expression and has no else branch, so the compiler requires it
        // to cover every TrainFilter subtype. A new subtype will not compile until a branch is
        // added here. The two single-leg branches pass the filter's routeDirection and segmentType
        // to the composite's update, which picks the entry to change. Their updater lambda
        // ignores anything it receives and yields the incoming filter, so the old entry is
        // replaced outright, not combined with the new one.
        when (filter) {
            is TrainRatingFilter -> copy(ratings = filter)
            is TrainCarTypesFilter -> copy(carTypes = filter)
            is TrainTypesFilter -> copy(trainTypes = filter)
            is TrainSeatTypesFilter -> copy(seatTypes = filter)
            is TrainRouteTimeCompositeFilter -> copy(routeTime = filter)
            is TrainServicesFilter -> copy(services = filter)
            is TrainStationsCompositeFilter -> copy(stations = filter)
            is TrainTripDurationFilter -> copy(tripDuration = filter)
            is TrainPriceFilter -> copy(price = filter)
            is TrainGenderCarTypeFilter -> copy(genderCarTypes = filter)
            is TrainHasPlacesFilter -> copy(hasPlaces = filter)
            is TrainCarriersFilter -> copy(carriers = filter)
            is TrainNightTransferFilter -> copy(nightTransfers = filter)
            is TrainTransferDurationFilter -> copy(transferDuration = filter)
            is TrainNextDepartureStationChangeFilter -> copy(nextDepartureStationChange = filter)
            is TrainRouteTimeFilter -> copy(
                routeTime = routeTime.update(
                    routeDirection = filter.routeDirection,
                    segmentType = filter.segmentType,
                    updater = { filter },
                ),
            )

            is TrainStationFilter -> copy(
                stations = stations.update(
                    routeDirection = filter.routeDirection,
                    segmentType = filter.segmentType,
                    updater = { filter },
                ),
            )
        }
    } else this

    companion object {
        /**
         * Because fromSet falls back to these same EMPTY values, fromSet(emptySet()) produces a
         * value that is equal to EMPTY under data-class equality.
         */
        val EMPTY: TrainFilters = TrainFilters(
            ratings = TrainRatingFilter.EMPTY,
            services = TrainServicesFilter.EMPTY,
            carriers = TrainCarriersFilter.EMPTY,
            routeTime = TrainRouteTimeCompositeFilter.EMPTY,
            price = TrainPriceFilter.EMPTY,
            trainTypes = TrainTypesFilter.EMPTY,
            carTypes = TrainCarTypesFilter.EMPTY,
            seatTypes = TrainSeatTypesFilter.EMPTY,
            tripDuration = TrainTripDurationFilter.EMPTY,
            stations = TrainStationsCompositeFilter.EMPTY,
            genderCarTypes = TrainGenderCarTypeFilter.EMPTY,
            hasPlaces = TrainHasPlacesFilter.EMPTY,
            nightTransfers = TrainNightTransferFilter.EMPTY,
            transferDuration = TrainTransferDurationFilter.EMPTY,
            nextDepartureStationChange = TrainNextDepartureStationChangeFilter.EMPTY,
        )

        /**
         * This is reached only through the function reference passed to the superclass. For each
         * slot it takes the first element of that exact type in the set's iteration order. For
         * example, if the set holds two TrainPriceFilter values with different bounds, only the
         * one iterated first is kept and the other is silently dropped. Only instances of the
         * composite types fill routeTime and stations, so a lone TrainRouteTimeFilter or
         * TrainStationFilter in the set does not set those slots here.
         */
        private fun fromSet(filters: Set<TrainFilter>): TrainFilters = TrainFilters(
            ratings = filters.filterIsInstance<TrainRatingFilter>().firstOrNull()
                ?: TrainRatingFilter.EMPTY,
            services = filters.filterIsInstance<TrainServicesFilter>().firstOrNull()
                ?: TrainServicesFilter.EMPTY,
            carriers = filters.filterIsInstance<TrainCarriersFilter>().firstOrNull()
                ?: TrainCarriersFilter.EMPTY,
            routeTime = filters.filterIsInstance<TrainRouteTimeCompositeFilter>().firstOrNull()
                ?: TrainRouteTimeCompositeFilter.EMPTY,
            price = filters.filterIsInstance<TrainPriceFilter>().firstOrNull()
                ?: TrainPriceFilter.EMPTY,
            trainTypes = filters.filterIsInstance<TrainTypesFilter>().firstOrNull()
                ?: TrainTypesFilter.EMPTY,
            carTypes = filters.filterIsInstance<TrainCarTypesFilter>().firstOrNull()
                ?: TrainCarTypesFilter.EMPTY,
            seatTypes = filters.filterIsInstance<TrainSeatTypesFilter>().firstOrNull()
                ?: TrainSeatTypesFilter.EMPTY,
            tripDuration = filters.filterIsInstance<TrainTripDurationFilter>().firstOrNull()
                ?: TrainTripDurationFilter.EMPTY,
            stations = filters.filterIsInstance<TrainStationsCompositeFilter>().firstOrNull()
                ?: TrainStationsCompositeFilter.EMPTY,
            genderCarTypes = filters.filterIsInstance<TrainGenderCarTypeFilter>().firstOrNull()
                ?: TrainGenderCarTypeFilter.EMPTY,
            hasPlaces = filters.filterIsInstance<TrainHasPlacesFilter>().firstOrNull()
                ?: TrainHasPlacesFilter.EMPTY,
            nightTransfers = filters.filterIsInstance<TrainNightTransferFilter>().firstOrNull()
                ?: TrainNightTransferFilter.EMPTY,
            transferDuration = filters.filterIsInstance<TrainTransferDurationFilter>().firstOrNull()
                ?: TrainTransferDurationFilter.EMPTY,
            nextDepartureStationChange = filters
                .filterIsInstance<TrainNextDepartureStationChangeFilter>().firstOrNull()
                ?: TrainNextDepartureStationChangeFilter.EMPTY,
        )
    }
}
