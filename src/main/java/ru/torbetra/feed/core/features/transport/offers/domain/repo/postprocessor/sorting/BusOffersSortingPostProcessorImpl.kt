/*
 * Orders bus offers by filling in the sorting hooks of AbsTransportOffersSortingPostProcessorImpl,
 * which receives the injected TransportOffersSortingRepo for bus sortings. A chosen
 * BusOffersSorting is turned into a comparator from the shared TransportOfferComparators factory.
 * The hooks also give the set of sortings that can be chosen and the sorting used when nothing
 * else applies. Each hook gets the unfiltered offers and the recommendation map.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.BusOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.DEPARTURE_TIME_ASC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.DEPARTURE_TIME_DESC
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.PRICE
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting.ROUTE_DURATION
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOfferComparators
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet

class BusOffersSortingPostProcessorImpl @Inject constructor(
    sortingRepo: TransportOffersSortingRepo<BusOffersSorting>,
) : AbsTransportOffersSortingPostProcessorImpl<BusOffer, BusOffersSorting, BusOfferRecommendation>(
    sortingRepo,
) {

    override fun provideComparator(
        sorting: BusOffersSorting,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<BusOfferRecommendation>>,
    ): Comparator<BusOffer> {
        // The when has no else branch, so it must cover every BusOffersSorting value; adding a new
        // sorting stops this from compiling until it is given a comparator here.
        return when (sorting) {
            DEPARTURE_TIME_ASC -> TransportOfferComparators.departureTimeAsc()
            DEPARTURE_TIME_DESC -> TransportOfferComparators.departureTimeDesc()
            PRICE -> TransportOfferComparators.sellableVariantPriceThenByDepartureTime()
            // These are the same factory calls the train processor makes, so changing a comparator
            // in TransportOfferComparators changes bus and train order together.
            ROUTE_DURATION -> TransportOfferComparators.totalRoutesDurationThenDepartureTime()
        }
    }

    override fun provideAvailableSorting(
        unfilteredOffers: NonEmptyList<BusOffer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<BusOfferRecommendation>>,
    ): NonEmptySet<BusOffersSorting> {
        // valuesSet is returned as the NonEmptySet result, so the return type's promise of at
        // least one option holds, and the choices are the same whatever offers or recommendations
        // arrive.
        return BusOffersSorting.valuesSet
    }

    override fun provideDefaultSorting(
        unfilteredOffers: NonEmptyList<BusOffer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<BusOfferRecommendation>>,
    ): BusOffersSorting {
        // The default is fixed, so it is the same for every offer list and recommendation map.
        return DEPARTURE_TIME_ASC
    }
}
