/*
 * Turns a non-empty list of transport offers into an EnrichedTransportOffers bundle by passing it
 * through injected post-processors for filters, filter shortcuts, options, summary,
 * recommendations and sorting. proceed does a full pass starting from the raw offers.
 * proceedCached starts from an earlier bundle and recomputes only the parts that depend on new
 * filters or sorting. Recommendations are computed before the sorting step because both choosing
 * the sorting and ordering the offers take them as input.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TransportFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.EnrichedTransportOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportFilterShortcuts
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOption
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.option.TransportOfferOptions
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendationWithPriority
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.TransportOffersFiltersPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.options.TransportOffersOptionsPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.recommendation.TransportOfferRecommendationsPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.sorting.TransportOffersSortingPostProcessor
import ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.summary.TransportOffersSummaryPostProcessor
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull

/**
 * The shared type parameters bind every post-processor to the same offer, filter, summary and
 * recommendation types, so their outputs can be combined in one result.
 */
class TransportOffersEnricherImpl<
    Offer : TransportOffer<*, *, *, *>,
    Summary : TransportOffersSummary<*>,
    Sorting : TransportOffersSorting<Offer>,
    Filters : TransportFilters<Offer>,
    FilterShortcut : TransportFeedFilterShortcut<Filters>,
    Recommendation : TransportOfferRecommendation,
    Option : TransportOfferOption<Offer>,
    >
@Inject
constructor(
        private val filtersPostProcessor:
            TransportOffersFiltersPostProcessor<Offer, Filters, FilterShortcut>,
        private val summaryPostProcessor: TransportOffersSummaryPostProcessor<Offer, Summary>,
        private val sortingPostProcessor: TransportOffersSortingPostProcessor<
            Offer,
            Sorting,
            Recommendation,
            >,
        private val recommendationsPostProcessor:
            TransportOfferRecommendationsPostProcessor<
                Offer,
                Recommendation,
                Summary,
                Filters,
                >,
        private val offersOptionsPostprocessor:
        TransportOffersOptionsPostProcessor<Offer, Option>,
) :
    TransportOffersEnricher<
        Offer,
        Summary,
        Sorting,
        Filters,
        FilterShortcut,
        Recommendation,
        Option,
        > {
    override suspend fun proceed(
            offers: NonEmptyList<Offer>,
    ): EnrichedTransportOffers<
Offer,
Summary,
Sorting,
Filters,
FilterShortcut,
Recommendation,
Option,
> {
        // Filters are built from the full offer list, and both the shortcuts and the filtering
        // step below are derived from them.
        val filters = filtersPostProcessor.generateFilters(offers)
        val filterShortcuts = generateFilterShortcuts(filters, offers)
        offersOptionsPostprocessor.generateOffersOptions(offers)
        // The filtered list can be empty even though the input is non-empty.
        val filtersProcessed = filtersPostProcessor.filter(offers, filters)
        // The summary covers all offers, not only the filtered ones, and proceedCached reuses it
        // unchanged.
        val summary = summaryPostProcessor.proceed(offers)
        // The size check runs on the full list, so 6 offers yield a recommendations map and 5
        // yield an empty map; the recommendations are also computed from the full list.
        val recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>> =
            if (shouldGenerateRecommendations(offers)) {
                recommendationsPostProcessor.proceed(offers, summary, filters)
            } else {
                mapOf()
            }
        // The default sorting can depend on recommendations, which is why they are computed first.
        val chosenSorting =
            sortingPostProcessor.getUserChosenSortingOrDefault(offers, recommendations)
        sortingPostProcessor.generateAvailableSortings(offers, recommendations)
        // Only filtered offers are sorted, so sortedOffers never contains an offer that the
        // current filters exclude.
        val sortedOffers = sortingPostProcessor.proceed(filtersProcessed, chosenSorting, recommendations)
        val offersOptions = offersOptionsPostprocessor.updateOptions(sortedOffers)
        // unprocessedOffers keeps the original input so that proceedCached can re-filter from it
        // later.
        return EnrichedTransportOffers(
                unprocessedOffers = offers,
                processedOffers = sortedOffers,
                summary = summary,
                filters = filters,
                filterShortcuts = filterShortcuts,
                recommendations = recommendations,
                        sorting = chosenSorting,
                filteredOffers = filtersProcessed,
                offersOptions = offersOptions,
        )
    }

    /**
     * Reuses a previous result when the filters or sorting change. Summary and unprocessedOffers
     * are carried over, and filtering, shortcuts and recommendations are recomputed only if the
     * new filters differ from the stored ones by equals.
     */
    override suspend fun proceedCached(
            enrichedOffers:
                EnrichedTransportOffers<
                    Offer,
                    Summary,
                    Sorting,
                    Filters,
                    FilterShortcut,
                    Recommendation,
                    Option,
                    >,
            filters: Filters,
            sorting: Sorting?,
            offersOptions: Map<String, TransportOfferOptions<Offer, Option>>,
    ): EnrichedTransportOffers<
Offer,
Summary,
Sorting,
Filters,
FilterShortcut,
Recommendation,
Option,
> {
        val offers = enrichedOffers.unprocessedOffers
        val summary = enrichedOffers.summary

        // Reuse is decided by Filters equality, so the stored filtered list, shortcuts and
        // recommendations stay valid only while the filters compare equal.
        val isFiltersEquals = filters == enrichedOffers.filters
        val filteredOffers =
            if (isFiltersEquals) {
                enrichedOffers.filteredOffers
            } else {
                filtersPostProcessor.filter(offers, filters)
            }

        val filterShortcuts =
            if (isFiltersEquals) {
                enrichedOffers.filterShortcuts
            } else {
                generateFilterShortcuts(filters, offers)
            }

        // With changed filters, recommendations come from the filtered offers, unlike in proceed,
        // while the size threshold still checks the full list. For example, with 10 offers and a
        // filter that keeps none, toNonEmptyListOrNull returns null and the map is empty.
        val recommendations: Map<String, TransportOfferRecommendationWithPriority<Recommendation>> =
            if (isFiltersEquals) {
                enrichedOffers.recommendations
            } else if (shouldGenerateRecommendations(offers)) {
                filteredOffers.toNonEmptyListOrNull()?.let {
                    recommendationsPostProcessor.proceed(
                            offers = it,
                            summary = summary,
                            filters = filters,
                    )
                } ?: mapOf()
            } else {
                mapOf()
            }
        // A non-null sorting argument always wins; null falls back to the same default lookup that
        // proceed uses, based on the current recommendations.
        val chosenSorting =
            sorting ?: sortingPostProcessor.getUserChosenSortingOrDefault(
                offers,
                recommendations
            )
        // Sorting always reruns, even when the filters are unchanged, so a new sorting takes
        // effect on the cached filtered list.
        val sortedOffers = sortingPostProcessor.proceed(filteredOffers, chosenSorting, recommendations)
        // Here options are updated from the filtered list in its unsorted order, whereas proceed
        // passes the sorted list.
        val options = offersOptionsPostprocessor.updateOptions(filteredOffers)
        // copy keeps unprocessedOffers and summary from the cached bundle and replaces every field
        // that depends on the filters or the sorting.
        return enrichedOffers.copy(
                processedOffers = sortedOffers,
                filteredOffers = filteredOffers,
                sorting = chosenSorting,
                filters = filters,
                filterShortcuts = filterShortcuts,
                recommendations = recommendations,
                        offersOptions = options,
        )
    }

    /**
     * Wraps the post-processor call with the filters argument first; both proceed paths use it,
     * with the filters that apply at that point.
     */
    private suspend fun generateFilterShortcuts(
            filters: Filters,
            unprocessedOffers: NonEmptyList<Offer>,
    ): TransportFilterShortcuts<Filters, FilterShortcut> {
        return filtersPostProcessor.generateFilterShortcuts(unprocessedOffers, filters)
    }

    // Recommendations are only generated when there are more than five offers.
    private fun shouldGenerateRecommendations(offers: List<Offer>) = offers.size > 5
}
