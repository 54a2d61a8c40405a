/*
 * Shortcut that chooses one point (station or airport) for a route direction and segment type in
 * the route points filter of a filter set.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRoutePointsFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRoutePointFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

/**
 * addValueToChosen and removeValueFromChosen are cast back to FILTER, a cast the compiler cannot
 * check. The annotation silences those warnings.
 */
@Suppress("UNCHECKED_CAST")
fun <FILTERS, FILTER, POINT : TransportRoutePointFilter.Point, OFFER : TransportOffer<*, *, *, *>> transportRoutePointFilterShortcutDelegate(
    point: POINT,
    routeDirection: RouteDirection,
    segmentType: SegmentType,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<FILTERS>
    where FILTERS : TransportFilters<OFFER>, FILTERS : HasRoutePointsFilter<FILTER, POINT, FILTERS, OFFER>,
          FILTER : TransportFilter<OFFER>, FILTER : TransportRoutePointFilter<OFFER, POINT> =
    object : BaseTransportFilterShortcut<FILTERS> {

        // Which shortcuts count as the same type is decided entirely by the caller's predicate.
        override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

        // Changes only the child for routeDirection and segmentType. The rebuilt routePoints is
        // then put back into the set through filters.update. Other chosen points stay, so several
        // point shortcuts can be applied together.
        override fun apply(filters: FILTERS): FILTERS = filters.update(
            filters.routePoints.update(routeDirection, segmentType) { addValueToChosen(point) as FILTER }
        )

        // Removes only this point from the one child, and leaves the rest of the chosen points in
        // place.
        override fun clear(filters: FILTERS): FILTERS = filters.update(
            filters.routePoints.update(routeDirection, segmentType) { removeValueFromChosen(point) as FILTER }
        )

        override fun isApplied(filters: FILTERS): Boolean {
            // routePoints is indexed by direction and segment type, so each shortcut reads only
            // its own child.
            val filter = filters.routePoints[routeDirection, segmentType]
            // Points are matched by id here, while apply and clear go through the point's own
            // equality.
            return filter.isApplied && filter.chosenValues.any { it.id == point.id }
        }

        override fun canBeApplied(filters: FILTERS): Boolean {
            val filter = filters.routePoints[routeDirection, segmentType]
            // The point must be among the child's available points, matched by id, and the child
            // must be supported.
            return filter.isSupported && filter.availableValues.any { it.id == point.id }
        }
    }
