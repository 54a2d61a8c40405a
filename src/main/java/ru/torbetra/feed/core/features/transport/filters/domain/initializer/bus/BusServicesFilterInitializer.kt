/*
 * Gathers the distinct services across every segment of every bus offer into a BusServiceFilter,
 * falling back to BusServiceFilter.EMPTY when there is nothing to choose between.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.bus

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusServiceFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
internal class BusServicesFilterInitializer @Inject constructor(
) : SingleBusFilterInitializer<BusServiceFilter, SegmentConditions.Bus.Service> {

    override fun initialize(offers: NonEmptyList<BusOffer>): BusServiceFilter {
        // Offers are flattened to segments and then to services, and toSet drops repeats. For
        // example, three offers listing the same one service give a set of size 1.
        val variants = offers.asSequence()
            .flatMap { offer -> offer.variants.flatMap { it.services } }
            .toSet()
            .takeIf { it.size > 1 }

        // takeIf yields null for zero or one service, and null selects EMPTY.
        return variants?.let { BusServiceFilter(availableValues = it) } ?: BusServiceFilter.EMPTY
    }
}
