/*
 * Defines the shared contract for transport filter screen snapshots, plus two reusable section
 * models. Every implementation exposes the active filters, the chosen sorting and the offers left
 * after filtering. The type parameters tie offers, sorting, filter parts and filters to one
 * transport kind. Transfers can only be built through Transfers.create, which returns null when
 * neither transfer part is present.
 */
package ru.torbetra.feed.filters.transport.all.domain.models

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting
import ru.torbetra.feed.filters.common.domain.models.FilterHistogram
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TransportFilterPart
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Being sealed, all implementations must live in this module and package, which lets callers
 * branch over them exhaustively.
 */
sealed interface TransportFiltersScreenData<
    OFFER : TransportOffer<*, *, *, *>,
    SORTING : TransportOffersSorting<*>,
    FILTER : TransportFilterPart<*, *>,
    FILTERS : TransportFilters<OFFER>,
> {
    val currentSorting: SORTING?
    val filters: FILTERS
    val filteredOffers: NonEmptyList<OFFER>?

    data class TripDuration<RANGE : TransportDurationFilterRange<*, *>>(
        val histogram: FilterHistogram?,
        val range: RANGE,
    )

    /**
     * The transfer section, made of an optional transfer-duration range and optional transfer
     * shortcut options. It is a plain class with hand-written equals and hashCode, so two
     * instances compare by these two values only.
     */
    class Transfers<RANGE : TransportDurationFilterRange<*, *>, OPTION : TransportFilterOption<*, *>, OFFER : TransportOffer<*, *, *, *>> private constructor(
        val transferDurationRange: RANGE?,
        val options: TransportFilterShortcutsToFilteredOffers<OPTION, OFFER>?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The star projection accepts a Transfers with any type arguments. Because generics
            // are erased, two instances that differ only in type arguments but hold equal values
            // are equal.
            if (other !is Transfers<*, *, *>) return false
            return transferDurationRange == other.transferDurationRange && options == other.options
        }

        // Combines both hashes, using 0 for null, so that equal objects give equal hashes. For
        // example, a range hash of 5 with null options yields 5 * 31 + 0 = 155.
        override fun hashCode(): Int =
            (transferDurationRange?.hashCode() ?: 0) * 31 + (options?.hashCode() ?: 0)

        companion object {
            fun <RANGE : TransportDurationFilterRange<*, *>, OPTION : TransportFilterOption<*, *>, OFFER : TransportOffer<*, *, *, *>> create(
                transferDurationRange: RANGE?,
                transferOptions: TransportFilterShortcutsToFilteredOffers<OPTION, OFFER>?,
            ): Transfers<RANGE, OPTION, OFFER>? {
                // With neither part present there is no transfer section, so callers get null
                // instead of an empty Transfers. For example, create(null, null) returns null,
                // while create(range, null) returns an instance whose options are null.
                if (transferDurationRange == null && transferOptions == null) {
                    return null
                }
                return Transfers(transferDurationRange, transferOptions)
            }
        }
    }
}
