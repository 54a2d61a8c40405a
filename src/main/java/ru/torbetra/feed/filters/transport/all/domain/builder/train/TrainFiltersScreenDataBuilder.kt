/*
 * Builds the train filters screen data from the current filters, the sorting and all the cached
 * offers: stations and times, transfers, trip duration, price, services, the gender coupe and
 * has-places switches, seats, ratings, train types, car types and carriers, each with the offers
 * its options leave, and the offers the current filters leave. The sections are built one after
 * another on the default dispatcher.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatServiceFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.values.TrainSeatsGroupFilterValue
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.filters.transport.all.domain.builder.TransportFiltersScreenDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.builder.common.TransportFiltersScreenTripDurationDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.models.TrainFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainCarTypeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainGenderCoupeFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainHasPlacesFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainPriceFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainRatingFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainSeatFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainSeatGroupFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainSeatServiceFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTripDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTypeFilterOption
import ru.torbetra.feed.filters.transport.common.domain.builder.train.TrainServiceFiltersDataBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Holds nothing beyond its injected collaborators, so each result depends on the arguments and on
 * what those collaborators return.
 */
@ScreenScope
internal class TrainFiltersScreenDataBuilder @Inject constructor(
    private val dispatchers: DispatchersProvider,
    private val comparatorProvider: AlphabetComparatorProvider,
    private val stationsDataBuilder: TrainStationFiltersDataBuilder,
    private val servicesDataBuilder: TrainServiceFiltersDataBuilder,
    private val transfersDataBuilder: TrainTransferFiltersDataBuilder,
    private val carriersDataBuilder: TrainCarrierFiltersDataBuilder,
    private val tripDurationDataBuilder: TransportFiltersScreenTripDurationDataBuilder,
) : TransportFiltersScreenDataBuilder<TrainOffer<*>, TrainOffersSorting, TrainFilters, TrainFiltersScreenData> {

    /**
     * withContext returns the finished data to the caller's coroutine context. Every section is
     * computed from filters and unfilteredOffers alone, never from another section's result.
     * Nothing here catches exceptions, so one failing section builder fails the whole build.
     * Ratings follow the same pattern as for buses: UserRatingFilterValue entry order, null
     * options dropped, and the default relation.
     */
    override suspend fun build(
        filters: TrainFilters,
        sorting: TrainOffersSorting?,
        unfilteredOffers: NonEmptyList<TrainOffer<*>>,
    ): TrainFiltersScreenData = withContext(dispatchers.default) {
        // Kotlin evaluates named arguments in the written order. Carriers get the default limit
        // params. Train types keep the availableValues order and drop values that
        // TrainTypeFilterOption.from maps to null; car types are sorted by their natural order
        // first, and the LinkedHashSet keeps that order. The gender coupe and has-places switches
        // each wrap one option in a set. A null map from calculateOffersForGroup leaves the pair
        // null; otherwise single() takes the only entry, throwing if there are zero or several,
        // and toPair gives (option, offers). filteredOffers is null when the filters leave no
        // offer.
        TrainFiltersScreenData(
            filters = filters,
            currentSorting = sorting,
            stations = stationsDataBuilder.build(filters, unfilteredOffers),
            transfers = transfersDataBuilder.build(filters, unfilteredOffers),
            tripDuration = tripDurationDataBuilder.build(
                filters,
                unfilteredOffers,
                { tripDuration },
                { TrainTripDurationFilterRange.from(it.tripDuration) },
            ),
            priceRange = TrainPriceFilterRange.from(filters.price),
            serviceOptionsGroup = servicesDataBuilder.build(filters, unfilteredOffers),
            genderCoupeOption = setOf(TrainGenderCoupeFilterOption(filters.genderCarTypes))
                .calculateOffersForGroup(filters, unfilteredOffers)
                ?.entries?.single()?.toPair(),
            seatOptions = buildSet<TrainSeatFilterOption<*>> {
                // buildSet is typed TrainSeatFilterOption<*>, so group options and the service
                // option share one set. Group options go in allValues order, each built against
                // filters.seatTypes, and buildSet keeps insertion order.
                TrainSeatsGroupFilterValue.allValues.forEach { add(TrainSeatGroupFilterOption(it, filters.seatTypes)) }
                // Built from filters.services rather than filters.seatTypes, so the seats section
                // carries one option backed by the services filter. The whole set is grouped with
                // AND: choosing a seat group together with WithPets leaves only offers that match
                // both, at most as many as either option alone.
                add(TrainSeatServiceFilterOption(TrainSeatServiceFilterValue.WithPets, filters.services))
            }.calculateOffersForGroup(filters, unfilteredOffers, TransportFilterShortcutsGroup.Relation.AND),
            ratingOptions = UserRatingFilterValue.entries
                .mapNotNullTo(LinkedHashSet()) { TrainRatingFilterOption.from(filters.ratings, it) }
                .calculateOffersForGroup(filters, unfilteredOffers),
            trainTypeOptions = filters.trainTypes.availableValues
                .mapNotNullTo(LinkedHashSet()) { TrainTypeFilterOption.from(it, filters.trainTypes) }
                .calculateOffersForGroup(filters, unfilteredOffers),
            carTypeFilterOptions = filters.carTypes.availableValues.sorted()
                .mapTo(LinkedHashSet()) { TrainCarTypeFilterOption(it, filters.carTypes) }
                .calculateOffersForGroup(filters, unfilteredOffers),
            carrierOptionsGroup = carriersDataBuilder.build(filters, unfilteredOffers),
            hasPlacesOption = setOf(TrainHasPlacesFilterOption(filters.hasPlaces))
                .calculateOffersForGroup(filters, unfilteredOffers)
                ?.entries?.single()?.toPair(),
            filteredOffers = filters.filter(unfilteredOffers).toNonEmptyListOrNull(),
        )
    }
}
