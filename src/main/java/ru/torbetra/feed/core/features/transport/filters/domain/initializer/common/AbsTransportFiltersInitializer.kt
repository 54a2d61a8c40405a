/*
 * Base for transport filter initializers: short offer lists get the preset empty filters, and
 * longer ones go to the subclass's performInitialization. Subclasses can build each filter through
 * the protected initialize(block), which runs the block on the provider's default dispatcher
 * instead of the caller's context. That overload shares its name with the public entry point but
 * differs by parameters.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.provider.DispatchersProvider

internal abstract class AbsTransportFiltersInitializer<OFFER : TransportOffer<*, *, *, *>, FILTERS : TransportFilters<OFFER>>(
    private val emptyState: FILTERS,
    protected val dispatchersProvider: DispatchersProvider,
) : TransportFiltersInitializer<OFFER, FILTERS> {

    private companion object {

        /**
         * Offer lists of this size or smaller are considered too small to filter.
         */
        private const val MIN_OFFERS_COUNT = 4
    }

    /**
     * For example, 4 offers return emptyFilters while 5 reach performInitialization. Being final,
     * this check cannot be skipped by subclasses.
     */
    final override suspend fun initialize(offers: NonEmptyList<OFFER>): FILTERS =
        if (offers.size <= MIN_OFFERS_COUNT) emptyState else performInitialization(offers)

    /**
     * withContext suspends until the block finishes and returns the filter it built.
     */
    protected suspend fun <FILTER : TransportFilter<*>> initialize(
        block: suspend CoroutineScope.() -> FILTER,
    ): FILTER = withContext(dispatchersProvider.default, block)

    /**
     * Only reached with more than MIN_OFFERS_COUNT offers.
     */
    protected abstract suspend fun performInitialization(offers: NonEmptyList<OFFER>): FILTERS
}
