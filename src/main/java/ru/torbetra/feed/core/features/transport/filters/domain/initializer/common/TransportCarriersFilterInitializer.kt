/*
 * Collects the operating carriers of all offers into a sorted set of choices and lets the caller
 * wrap it in its own ValuesSetFilter type. An empty set is passed when fewer than two named
 * carriers exist.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TransportCarriersFilterInitializer @Inject constructor() {

    fun <OFFER : TransportOffer<*, *, *, CARRIER>, FILTER : ValuesSetFilter<CARRIER, OFFER>, CARRIER : TransportCarrier> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (Set<CARRIER>) -> FILTER,
    ): FILTER {
        // distinctBy runs before the empty-name filter and keeps the first carrier seen per name.
        // The remaining carriers are sorted by id and then by name.
        val values = offers.asSequence()
            .flatMap { it.operatingCarriers }
            .distinctBy { it.name }
            .filter { it.name.isNotEmpty() }
            .let { carriers ->
                carriers
                    .takeIf { it.count() > 1 }
                    ?.toSortedSet(compareBy({ it.id }, { it.name }))
            }

        // For example, offers whose only named carrier is the same one give a null count check,
        // and the creator receives an empty set.
        return filterCreator.invoke(values ?: setOf())
    }
}
