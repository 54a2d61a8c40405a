/*
 * Builds, for air offers, a map from each quick filter shortcut to the offers it selects. It runs
 * one shared group calculation over the whole offer list for the carrier, refundable, baggage and
 * transfer groups in turn. It then merges each group's result into a single map.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.PopularAviaCarriers
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class AviaFilterShortcutsGeneratorImpl @Inject constructor() :
    TransportFilterShortcutsGenerator<AviaOffer, AviaFilters, AviaFeedFilterShortcut> {

    private val refundableShortcut = setOf(AviaFeedFilterShortcut.Refundable)
    private val baggageIncludedShortcut = setOf(AviaFeedFilterShortcut.BaggageIncluded)
    private val transfersShortcuts = setOf(AviaFeedFilterShortcut.OneTransfer, AviaFeedFilterShortcut.DirectFlight)

    override fun generate(
        filters: AviaFilters, unfilteredOffers: NonEmptyList<AviaOffer>
    ): Map<AviaFeedFilterShortcut, List<AviaOffer>> = buildMap {
        // Binds the shared calculation to this call's filters and offers. A null result becomes an
        // empty map, so a group that yields nothing adds no keys.
        fun <T : AviaFeedFilterShortcut> calculate(group: Set<T>) =
            group.calculateOffersForGroup(filters, unfilteredOffers).orEmpty()

        // The limit of two is applied before mapping. So if one of the first two carriers has no
        // shortcut, the set holds one carrier and is not topped up from a third.
        val sortedCarriers = PopularAviaCarriers(filters.carriers.availableValues)
            .take(MAX_CARRIER_SHORTCUTS_COUNT)
            .mapNotNull { carrier -> AviaFeedFilterShortcut.Carrier.from(carrier) }
            .toSet()
        putAll(calculate(sortedCarriers))
        putAll(calculate(refundableShortcut))
        putAll(calculate(baggageIncludedShortcut))
        putAll(calculate(transfersShortcuts))
    }

    private companion object {
        const val MAX_CARRIER_SHORTCUTS_COUNT = 2
    }
}
