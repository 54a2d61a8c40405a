/*
 * Sorting rules for flight offers: each sorting constant maps to one of the shared comparators.
 * Whether any recommendation exists decides both the default sorting and whether RECOMMENDED is
 * offered. RECOMMENDED is the default only when the map is non-empty, and it is dropped from the
 * available set only when the map is empty, so the default always lies in the available set.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting

import java.util.Comparator
import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.AviaOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOfferComparators
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

class AviaOffersSortingPostProcessorImpl @Inject constructor(
    sortingRepo: TransportOffersSortingRepo<AviaOffersSorting>
) : AbsTransportOffersSortingPostProcessorImpl<AviaOffer, AviaOffersSorting, AviaOfferRecommendation>(sortingRepo) {

    override fun provideComparator(
        sorting: AviaOffersSorting,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<AviaOfferRecommendation>>
    ): Comparator<AviaOffer> = when (sorting) {
        AviaOffersSorting.PRICE -> TransportOfferComparators.sellableVariantPriceThenByDepartureTime()
        AviaOffersSorting.ROUTE_DURATION -> TransportOfferComparators.totalRoutesDurationThenDepartureTime()
        AviaOffersSorting.DEPARTURE_TIME_ASC -> TransportOfferComparators.departureTimeAsc()
        AviaOffersSorting.DEPARTURE_TIME_DESC -> TransportOfferComparators.departureTimeDesc()
        // This is the only sorting whose comparator reads the recommendations map.
        AviaOffersSorting.RECOMMENDED -> TransportOfferComparators.recommendationThenByPriceAndDepartureTime(recommendations)
    }

    override fun provideDefaultSorting(
        unfilteredOffers: NonEmptyList<AviaOffer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<AviaOfferRecommendation>>
    ): AviaOffersSorting = if (recommendations.isNotEmpty()) AviaOffersSorting.RECOMMENDED else AviaOffersSorting.PRICE

    override fun provideAvailableSorting(
        unfilteredOffers: NonEmptyList<AviaOffer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<AviaOfferRecommendation>>
    ): NonEmptySet<AviaOffersSorting> = if (recommendations.isNotEmpty()) {
        AviaOffersSorting.valuesSet
    } else {
        (AviaOffersSorting.valuesSet - AviaOffersSorting.RECOMMENDED).toNonEmptySet()
    }
}
