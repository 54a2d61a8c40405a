/*
 * Base for the per-transport sorting steps. Subclasses supply the comparator for each sorting, the
 * default sorting and the set of sortings on offer, while this class applies them and keeps the
 * shared sorting repo in step. generateAvailableSortings saves the computed set in the repo.
 * getUserChosenSortingOrDefault falls back to the subclass default, and writes it back, only when
 * the repo holds no user choice. Every hook receives the recommendations map, so subclasses can
 * build sortings on recommendation labels.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting

import java.util.Comparator
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet

abstract class AbsTransportOffersSortingPostProcessorImpl<
        Offer : TransportOffer<*, *, *, *>,
        Sorting : TransportOffersSorting<Offer>,
        Recommendation : TransportOfferRecommendation,
        >(
    private val sortingRepo: TransportOffersSortingRepo<Sorting>
) : TransportOffersSortingPostProcessor<Offer, Sorting, Recommendation> {

    override suspend fun proceed(
        offers: List<Offer>,
        sorting: Sorting,
        recommendations: Map<String, @JvmSuppressWildcards TransportOfferRecommendationWithPriority<Recommendation>>
    ): List<Offer> = offers.sortedWith(provideComparator(sorting, recommendations))

    /**
     * The set is saved to the repo before it is returned, so callers and the repo see the same
     * value.
     */
    override suspend fun generateAvailableSortings(
        unfilteredOffers: NonEmptyList<Offer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>
    ): NonEmptySet<Sorting> = provideAvailableSorting(unfilteredOffers, recommendations)
        .also { sortingRepo.setAvailableSortings(it) }


    /**
     * A stored user choice is returned without checking it against the available set. The default
     * is computed and saved only when nothing is stored.
     */
    override suspend fun getUserChosenSortingOrDefault(
        unfilteredOffers: NonEmptyList<Offer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>
    ): Sorting = sortingRepo.getCurrentUserChosenSorting()
        ?: provideDefaultSorting(unfilteredOffers, recommendations)
            .also { sortingRepo.updateSorting(it, false) }

    protected abstract fun provideComparator(
        sorting: Sorting,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>
    ): Comparator<Offer>

    protected abstract fun provideDefaultSorting(
        unfilteredOffers: NonEmptyList<Offer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>
    ): Sorting

    protected abstract fun provideAvailableSorting(
        unfilteredOffers: NonEmptyList<Offer>,
        recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>>
    ): NonEmptySet<Sorting>
}
