/*
 * Enables the night-transfers option filter only when the given offers mix hasNightTransfers
 * values, and leaves building the filter to the caller's filterCreator.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.core.features.transport.filters.domain.models.TransportFilterNightTransfersValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.OptionFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TransportNightTransfersFilterInitializer @Inject constructor() {
    fun <OFFER : TransportOffer<*, *, *, *>, FILTER : OptionFilter<TransportFilterNightTransfersValue, OFFER>> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (isEnabled: Boolean) -> FILTER
    ): FILTER {
        // The filter is only useful when offers differ in this attribute
        val nightTransfersGroups = offers.groupingBy { it.routes.hasNightTransfer }
        // A Boolean key gives eachCount at most two entries, so size 2 holds only when at least
        // one offer has night transfers and at least one has none.
        return filterCreator(nightTransfersGroups.eachCount().size == 2)
    }
}
