/*
 * Groups several offer filters into one, keyed by route direction and segment type. The composite
 * counts as applied or supported when any member is, and it filters by running the members in
 * order.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

interface TransportCompositeFilter<OFFER : TransportOffer<*, *, *, *>, FILTER : TransportFilter<OFFER>> : TransportFilter<OFFER> {

    override val isApplied: Boolean
        get() = filters.any { it.isApplied }
    override val isSupported: Boolean
        get() = filters.any { it.isSupported }

    // Passes the offer through every filter; once one rejects it, the result stays null
    override fun filter(offer: OFFER): OFFER? = filters.fold(offer as OFFER?) { localOffer, filter ->
        localOffer?.let(filter::filter)
    }

    /**
     * getValue throws NoSuchElementException when the direction's map lacks this segment type.
     */
    operator fun get(routeDirection: RouteDirection, segmentType: SegmentType): FILTER =
        get(routeDirection).getValue(segmentType)

    fun get(routeDirection: RouteDirection): NonEmptyMap<SegmentType, FILTER>

    /**
     * Returns a composite in which the updater has turned the current filter for this direction
     * and segment type into its replacement.
     */
    fun update(
        routeDirection: RouteDirection,
        segmentType: SegmentType,
        updater: FILTER.() -> FILTER,
    ): TransportCompositeFilter<OFFER, FILTER>

    val appliedFilters: List<FILTER>

    val filters: NonEmptyList<FILTER>
}
