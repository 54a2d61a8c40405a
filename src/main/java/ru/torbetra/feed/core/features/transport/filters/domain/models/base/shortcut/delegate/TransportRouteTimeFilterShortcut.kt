/*
 * Shortcut that chooses a range of hours for a route direction and segment type in the route time
 * filter of a filter set.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate

import org.threeten.bp.LocalTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.HasRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.RouteTimeFilterHoursTargetBound
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer

/**
 * Subclasses only fix the constructor arguments. Each instance targets one direction and segment
 * child of routeTime.
 */
@Suppress("UNCHECKED_CAST")
abstract class TransportRouteTimeFilterShortcut<OFFER : TransportOffer<*, *, *, *>, FILTERS, FILTER>(
    private val routeDirection: RouteDirection,
    private val segmentType: SegmentType,
    private val timeRange: ClosedRange<LocalTime>,
    private val targetBound: RouteTimeFilterHoursTargetBound,
    private val isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
) : BaseTransportFilterShortcut<FILTERS>
    where FILTERS : TransportFilters<OFFER>, FILTERS : HasRouteTimeFilter<FILTER, FILTERS, OFFER>,
          FILTER : TransportFilter<OFFER>, FILTER : TransportRouteTimeFilter<OFFER> {

    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

    /**
     * Only the hours of day reach chooseTimeRange. targetBound is not passed here and is used only
     * by the two checks below.
     */
    override fun apply(filters: FILTERS): FILTERS = filters.update(
        filters.routeTime.update(routeDirection, segmentType) { chooseTimeRange(timeRange) as FILTER }
    )

    /**
     * Resets the whole child, dropping any range chosen by hand or by another time shortcut for
     * the same direction and segment.
     */
    override fun clear(filters: FILTERS): FILTERS = filters.update(
        filters.routeTime.update(routeDirection, segmentType) { clearAppliedValues() as FILTER }
    )

    override fun isApplied(filters: FILTERS): Boolean {
        val filter = filters.routeTime[routeDirection, segmentType]
        // The filter must be applied and its chosen range must match timeRange by the bound
        // targetBound names: START, END or BOTH.
        return filter.isApplied && filter.isTimeRangeChosen(timeRange, targetBound)
    }

    override fun canBeApplied(filters: FILTERS): Boolean {
        val filter = filters.routeTime[routeDirection, segmentType]
        // Support is checked against the same target bound that isApplied uses, so canBeApplied
        // and isApplied judge the hours alike.
        return filter.isSupported && filter.isTimeRangeSupported(timeRange, targetBound)
    }
}
