/*
 * Builds, for train offers, a map from each quick filter shortcut to the offers it selects. It
 * runs one shared group calculation over the whole offer list for car type, train type, rating,
 * lower seats, evening departure and seat availability groups. It then merges the groups in a
 * fixed order.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo.postprocessor.filters.shortcut

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList

internal class TrainFilterShortcutsGeneratorImpl @Inject constructor() :
    TransportFilterShortcutsGenerator<TrainOffer<*>, TrainFilters, TrainFeedFilterShortcut> {

    private val carTypeShortcuts = setOf(TrainFeedFilterShortcut.Coupe, TrainFeedFilterShortcut.Plazcard)
    private val trainTypeShortcuts = setOf(TrainFeedFilterShortcut.Sapsan, TrainFeedFilterShortcut.Lastochka)
    private val ratingShortcut = setOf(TrainFeedFilterShortcut.RatingAbove8)
    private val lowerSeatsShortcut = setOf(TrainFeedFilterShortcut.LowerSeats)
    /**
     * Only the evening hours get a departure-time shortcut here; other periods are never offered.
     */
    private val eveningDepartureShortcut =
        setOf(TrainFeedFilterShortcut.DepartureTime(TrainFeedFilterShortcut.DepartureTime.Hours.EVENING))
    private val hasPlacesShortcut = setOf(TrainFeedFilterShortcut.HasPlaces)

    override fun generate(
        filters: TrainFilters, unfilteredOffers: NonEmptyList<TrainOffer<*>>
    ): Map<TrainFeedFilterShortcut, List<TrainOffer<*>>> = buildMap {
        // A null group result is treated as empty, so that group contributes no entries.
        fun <T : TrainFeedFilterShortcut> calculate(group: Set<T>) =
            group.calculateOffersForGroup(filters, unfilteredOffers).orEmpty()

        // The groups are merged in this order, and putAll replaces existing keys. So a shortcut
        // that appears in two groups would keep the later group's offers.
        putAll(calculate(carTypeShortcuts))
        putAll(calculate(trainTypeShortcuts))
        putAll(calculate(ratingShortcut))
        putAll(calculate(lowerSeatsShortcut))
        putAll(calculate(eveningDepartureShortcut))
        putAll(calculate(hasPlacesShortcut))
    }
}
