/*
 * Builds a trip-duration range filter from a non-empty list of transport offers. initialize
 * computes a Duration range and hands it to the caller's filterCreator, so the caller decides the
 * concrete filter type. The range comes from buildRange, which looks only at one-way offers and
 * falls back to emptyDurationRange when there is nothing to choose between.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.common

import java.util.TreeSet

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.Duration

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesRangeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.route.TransportRoute
import ru.torbetra.feed.solution.foundation.domain.models.emptyDurationRange
import ru.torbetra.foundation.models.collections.list.NonEmptyList

@Singleton
class TransportTripDurationFilterInitializer @Inject constructor() {

    /**
     * Создание фильтра длительности поездки для указанного набора значений [TransportOffer].
     *
     * @param offers набор исходных предложений на основании которых необходимо создать фильтр.
     * @param filterCreator создатель фильтра, приводящий значения диапазона [Duration]
     * к типу фильтра.
     *
     * @return проинициализированный [ValuesRangeFilter].
     */
    fun <OFFER : TransportOffer<*, *, *, *>, FILTER : ValuesRangeFilter<Duration, OFFER>> initialize(
        offers: NonEmptyList<OFFER>,
        filterCreator: (range: ClosedRange<Duration>) -> FILTER
    ): FILTER {
        return filterCreator(offers.buildRange())
    }

    /**
     * Collects the non-null durations of every route of the one-way offers into a TreeSet, so the
     * values end up sorted and duplicates collapse; the range then runs from the set's first
     * element to its last.
     */
    private fun NonEmptyList<out TransportOffer<*, *, *, *>>.buildRange(): ClosedRange<Duration> {
        // Диапазон строится только по предложениям в одну сторону
        val minMax = asSequence()
            .filter {
                when (it.routes) {
                    is Routes.OneWay -> true
                    is Routes.RoundTrip -> false
                }
            }.flatMap { it.routes }
            .mapNotNullTo(TreeSet<Duration>(), TransportRoute<*>::duration)
            .takeIf { it.size > 1 }
        // Fewer than two distinct durations give no range to filter by. For example, durations 2h,
        // 5h and 2h give the set {2h, 5h} and the range 2h..5h. Routes that all last 3h give a
        // one-element set, so minMax is null and the result is emptyDurationRange.
        return when {
            minMax != null -> minMax.first()..minMax.last()
            else -> emptyDurationRange
        }
    }
}
