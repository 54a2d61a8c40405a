/*
 * Groups a non-empty set of filters for one offer type. It derives the applied count and the
 * applied and supported flags by scanning every member. It builds the filtered list by passing
 * each offer through all members in turn.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.set.NonEmptySet

interface TransportFilters<OFFER : TransportOffer<*, *, *, *>> {

    /**
     * Never empty, so the sumOf and any checks below always see at least one filter.
     */
    val filters: NonEmptySet<TransportFilter<OFFER>>

    /**
     * Возвращает множество активных фильтров
     */
    val appliedFilters: Set<TransportFilter<OFFER>>

    /** Возвращает общее кол-во примененных фильтров */
    val appliedFiltersCount get() = filters.sumOf { it.appliedFiltersCount }

    /** Признак того, что применен хотя бы один фильтр */
    val hasAppliedFilters get() = filters.any { it.isApplied }

    /** Возвращаем признак того, что поддерживаются набор фильтров */
    val isSupported get() = filters.any { it.isSupported }

    /** Позволяет обновить в фильтры */
    fun update(filter: TransportFilter<OFFER>): TransportFilters<OFFER>

    /** Сбрасывает все примененные фильтры */
    fun clearAppliedFilters(): TransportFilters<OFFER>

    /** Применяет фильтры */
    fun filter(offers: List<OFFER>): List<OFFER> {
        // With nothing applied the input list is returned as is, skipping the per-offer fold.
        if (!hasAppliedFilters) return offers
        // Each offer goes through the filters in set order, and once one returns null the rest are
        // skipped and the offer is dropped. For example, with three filters where the second
        // rejects, the third never runs.
        return offers.mapNotNull { offer ->
            filters.fold<TransportFilter<OFFER>, OFFER?>(offer) { filteredOffer, filter ->
                filteredOffer?.let { filter.filter(it) }
            }
        }
    }

    /**
     * getOrEmpty returns the first set member whose runtime type is F1, or the given empty value
     * when none matches.
     */
    companion object {

        /** Позволяет получить фильтр из сета */
        inline fun <F : TransportFilter<*>, reified F1 : F> Set<F>.getOrEmpty(
            empty: F1
        ) = firstNotNullOfOrNull { it as? F1 } ?: empty
    }
}
