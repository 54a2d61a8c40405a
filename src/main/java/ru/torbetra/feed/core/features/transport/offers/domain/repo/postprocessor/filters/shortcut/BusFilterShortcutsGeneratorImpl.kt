/*
 * Builds, for bus offers, a map from each quick filter shortcut to the offers it selects, one
 * shortcut group at a time.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * Takes no dependencies, so its factory builds it with the no-argument constructor.
 */
internal class BusFilterShortcutsGeneratorImpl @Inject constructor() :
    TransportFilterShortcutsGenerator<BusOffer, BusFilters, BusFeedFilterShortcut> {

    /**
     * Each set below is one shortcut group, passed whole to calculateOffersForGroup along with the
     * same filters and offers.
     */
    private val ratingShortcut = setOf(BusFeedFilterShortcut.RatingAbove8)
    /**
     * Morning and evening departure shortcuts form one group, so they are calculated in a single
     * call.
     */
    private val departureTimeShortcuts = setOf(
        BusFeedFilterShortcut.DepartureTime(BusFeedFilterShortcut.DepartureTime.Hours.MORNING),
        BusFeedFilterShortcut.DepartureTime(BusFeedFilterShortcut.DepartureTime.Hours.EVENING),
    )
    private val serviceShortcuts = setOf(
        BusFeedFilterShortcut.Service(BusFeedFilterShortcut.Service.Value.Conditioner),
        BusFeedFilterShortcut.Service(BusFeedFilterShortcut.Service.Value.WiFi),
    )

    /**
     * Merges the groups in order: rating, then departure time, then service. buildMap keeps
     * insertion order, so the keys come out in that group order. TransportFilterShortcuts.from
     * keeps that order through its LinkedHashSet and LinkedHashMap.
     */
    override fun generate(
        filters: BusFilters, unfilteredOffers: NonEmptyList<BusOffer>
    ): Map<BusFeedFilterShortcut, List<BusOffer>> = buildMap {
        // Binds the current filters and unfiltered offers once for all three groups. orEmpty turns
        // a null group result into an empty map, so such a group adds no keys and the putAll calls
        // below never see null.
        fun <T : BusFeedFilterShortcut> calculate(group: Set<T>) =
            group.calculateOffersForGroup(filters, unfilteredOffers).orEmpty()

        putAll(calculate(ratingShortcut))
        putAll(calculate(departureTimeShortcuts))
        putAll(calculate(serviceShortcuts))
    }
}
