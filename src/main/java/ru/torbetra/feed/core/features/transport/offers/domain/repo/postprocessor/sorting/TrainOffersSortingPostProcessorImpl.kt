/*
 * Orders train offers the same way the bus processor orders bus offers. A TrainOffersSorting
 * choice is mapped to a shared comparator, every train sorting is offered, and DEPARTURE_TIME_ASC
 * is the default. The offer type is TrainOffer<*>, a star projection, so one processor and one
 * comparator handle train offers whatever their type argument. The injected
 * TransportOffersSortingRepo for train sortings goes straight to the base class and is not kept as
 * a field here.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TrainOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting.DEPARTURE_TIME_ASC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting.DEPARTURE_TIME_DESC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting.PRICE
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting.ROUTE_DURATION
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOfferComparators
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet

class TrainOffersSortingPostProcessorImpl @Inject constructor(
    sortingRepo: TransportOffersSortingRepo<TrainOffersSorting>,
) : AbsTransportOffersSortingPostProcessorImpl<TrainOffer<*>, TrainOffersSorting, TrainOfferRecommendation>(
    sortingRepo,
) {

    /**
     * The comparators returned here must accept TrainOffer<*> as well as the bus offer type,
     * because both processors call the same TransportOfferComparators functions.
     */
    override fun provideComparator(
        sorting: TrainOffersSorting,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>>,
    ): Comparator<TrainOffer<*>> {
        // Exhaustive when without else: every TrainOffersSorting value needs a branch, so a new
        // sorting fails to compile until it is mapped to a comparator.
        return when (sorting) {
            DEPARTURE_TIME_ASC -> TransportOfferComparators.departureTimeAsc()
            DEPARTURE_TIME_DESC -> TransportOfferComparators.departureTimeDesc()
            PRICE -> TransportOfferComparators.sellableVariantPriceThenByDepartureTime()
            ROUTE_DURATION -> TransportOfferComparators.totalRoutesDurationThenDepartureTime()
        }
    }

    override fun provideAvailableSorting(
        unfilteredOffers: NonEmptyList<TrainOffer<*>>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>>,
    ): NonEmptySet<TrainOffersSorting> {
        // The whole valuesSet is returned, and it is already a NonEmptySet, so the sortings
        // offered never depend on the offers passed in.
        return TrainOffersSorting.valuesSet
    }

    override fun provideDefaultSorting(
        unfilteredOffers: NonEmptyList<TrainOffer<*>>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<TrainOfferRecommendation>>,
    ): TrainOffersSorting {
        // The same value is returned regardless of the offers or recommendations given.
        return DEPARTURE_TIME_ASC
    }
}
