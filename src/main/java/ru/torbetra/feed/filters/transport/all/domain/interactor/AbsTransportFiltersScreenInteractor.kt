/*
 * Base logic for the transport filters screen. It merges the current filters, the latest cached
 * offers and the chosen sorting into one stream that carries either screen data or a cache error.
 * It also turns user edits into new filter values. The filter state is not kept here but in
 * filterRepo, which both the stream and the edit methods use, so an edit reaches the screen only
 * when filterRepo's filters flow emits.
 */
package ru.torbetra.feed.filters.transport.all.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation.TransportOfferRecommendation
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersSortingRepo
import ru.torbetra.feed.filters.transport.all.domain.builder.TransportFiltersScreenDataBuilder
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterPart
import ru.torbetra.foundation.utils.Either

/**
 * The type bounds tie the pieces together: FILTERS must filter OFFER, and DATA, FILTER_OPTION and
 * FILTER_PART are all bound to that same FILTERS, so an option or part can only act on the filters
 * type that filterRepo stores.
 */
internal abstract class AbsTransportFiltersScreenInteractor<
        SORTING : TransportOffersSorting<*>,
        OFFER : TransportOffer<*, *, *, *>,
        DATA : TransportFiltersScreenData<OFFER, SORTING, *, FILTERS>,
        FILTER_OPTION : TransportFilterOption<FILTERS, *>,
        FILTER_PART : TransportFilterPart<FILTERS, *>,
        FILTERS : TransportFilters<OFFER>,
        RECOMMENDATION : TransportOfferRecommendation>(
    private val offerRepo: TransportOffersRepo<OFFER, *, *, FILTERS, *, RECOMMENDATION, *>,
    private val filterRepo: TransportFilterRepo<FILTERS>,
    private val sortingRepo: TransportOffersSortingRepo<SORTING>,
    private val dataBuilder: TransportFiltersScreenDataBuilder<OFFER, SORTING, FILTERS, DATA>
) : TransportFiltersScreenInteractor<SORTING, DATA, FILTER_OPTION, FILTER_PART> {

    /**
     * Every read and write goes straight to filterRepo.currentFilters, so no local copy can drift
     * from the repository.
     */
    private var filters: FILTERS
        get() = filterRepo.currentFilters
        set(value) { filterRepo.currentFilters = value }

    override fun filtersFlow(): Flow<Either<DATA, TransportOffersCacheError>> {
        // combine emits only after all three flows have emitted once. After that, a new value from
        // any one of them rebuilds the result with the latest values of the other two; for
        // example, a sorting change rebuilds the data with the unchanged filters and offers.
        return combine(
            filterRepo.getFiltersFlow(),
            offerRepo.latestCachedOffersFlow,
            sortingRepo.getSortingFlow()
        ) { filters, either, sorting ->
            when (either) {
                is Either.Left -> {
                    // Left carries the cached offers, which may be null, while a Right error from
                    // the repository is passed on unchanged.
                    val offers = either.value
                    // No cached offers means the cache has expired
                    if (offers == null) Either.Right(TransportOffersCacheError.EXPIRED)
                    else Either.Left(dataBuilder.build(filters, sorting, offers))
                }
                is Either.Right -> Either.Right(either.value)
            }
        }
    }

    override suspend fun apply(filterPart: FILTER_PART) {
        // The part builds a new filters value from the current one, and that value replaces it in
        // the repository.
        filters = filterPart.apply(filters)
    }

    override suspend fun toggleFilterOption(filterOption: FILTER_OPTION) {
        // Inside with, this is one snapshot of the current filters, so the isApplied check and the
        // apply or clear both act on the same value before the result is written back. An option
        // already applied is cleared; otherwise it is applied.
        with(filters) {
            this@AbsTransportFiltersScreenInteractor.filters = if (filterOption.isApplied(this)) filterOption.clear(this)
            else filterOption.apply(this)
        }
    }
}
