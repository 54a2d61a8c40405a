/*
 * Declares the contract for ordering transport offers. The sortings that can be chosen, and the
 * sorting to start with, are derived from the unfiltered offers. proceed then reorders a list by
 * one chosen sorting. Every call also receives the recommendations, keyed by String and carrying a
 * priority.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/**
 * Sorting is bound to TransportOffersSorting<Offer>, tying each sorting type to the offer type it
 * orders. The first two methods need at least one offer, while proceed takes a plain List and must
 * cope with an empty one.
 */
interface TransportOffersSortingPostProcessor<
    Offer : TransportOffer<*, *, *, *>,
    Sorting : TransportOffersSorting<Offer>,
    Recommendation : TransportOfferRecommendation
    > {

    /**
     * Method needed to provide only available sorting based on list of offers.
     */
    suspend fun generateAvailableSortings(
        unfilteredOffers: NonEmptyList<Offer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>,
    ): NonEmptySet<Sorting>

    /**
     * Method needed to provide user chosen sorting or default sorting for this list of offers
     */
    suspend fun getUserChosenSortingOrDefault(
        unfilteredOffers: NonEmptyList<Offer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>,
    ): Sorting

    /**
     * Method that will return list of offers with changed by [sorting] order
     */
    suspend fun proceed(
        offers: List<Offer>,
        sorting: Sorting,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>,
    ): List<Offer>
}
