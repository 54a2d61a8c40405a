/*
 * Builds screen data for one group of transport filters from cached offers and the user's filter
 * choices, and toggles single filter options. Subclasses fix the offer, filters, option and data
 * types and supply two repositories and a builder. Reading goes through dataFlow. Writing goes
 * through toggleFilterOption, which replaces filtersRepo.currentFilters, so a toggle reaches
 * dataFlow only through filtersRepo.getFiltersFlow().
 */
package ru.torbetra.feed.filters.transport.group.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersCacheError
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportOffersRepo
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.group.domain.builder.TransportFiltersGroupScreenDataBuilder
import ru.torbetra.foundation.utils.Either

internal abstract class AbsTransportFiltersGroupInteractor<
    DATA : Any,
    FILTER_OPTION : TransportFilterOption<FILTERS, *>,
    FILTERS : TransportFilters<OFFER>,
    OFFER : TransportOffer<*, *, *, *>,
    > (
    private val offersRepo: TransportOffersRepo<OFFER, *, *, FILTERS, *, *, *>,
    private val filtersRepo: TransportFilterRepo<FILTERS>,
    private val dataBuilder: TransportFiltersGroupScreenDataBuilder<OFFER, FILTERS, DATA>
) : TransportFiltersGroupInteractor<DATA, FILTER_OPTION> {

    /**
     * Each collection of dataFlow takes the first filters value this flow delivers to it, and
     * combine keeps reusing that value after this flow completes, while filtersFlow keeps
     * supplying the live filters.
     */
    private val initialFiltersFlow = filtersRepo.getFiltersFlow().take(1)

    /**
     * Emits only after all three sources have emitted once. Either.Left is the success side here:
     * non-null offers go to the builder with the live and initial filters, null offers become
     * EXPIRED, and a Right error passes through unchanged.
     */
    override fun dataFlow(): Flow<Either<DATA, TransportOffersCacheError>> =
        combine(
            offersRepo.latestCachedOffersFlow,
            filtersRepo.getFiltersFlow(),
            initialFiltersFlow,
        ) { offers, filters, initialFilters ->
            when (offers) {
                is Either.Left -> offers.value
                    ?.let { Either.Left(dataBuilder.build(it, filters, initialFilters)) }
                    ?: Either.Right(TransportOffersCacheError.EXPIRED)
                is Either.Right -> Either.Right(offers.value)
            }
        }

    /**
     * A read-modify-write on currentFilters: an option already applied to the current filters is
     * cleared, and any other option is applied.
     */
    override suspend fun toggleFilterOption(filterOption: FILTER_OPTION) {
        filtersRepo.currentFilters = with(filtersRepo.currentFilters) {
            if (filterOption.isApplied(this)) {
                filterOption.clear(this)
            } else {
                filterOption.apply(this)
            }
        }
    }

}
