/*
 * Holds shared helpers that turn transport filter models into analytics parameters for the
 * preselected-filter maps. Each subclass walks its own filters in getParamsMap and calls these
 * helpers by filter type. Multi-value filters become list parameters, option filters become a
 * nullable mapped value, rating filters become a list of rating labels, and route-time filters
 * become optional min and max departure bounds.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.filters.params.preselected

import org.threeten.bp.ZonedDateTime
import ru.torbetra.feed.core.features.transport.filters.domain.models.UserRatingFilterValue
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.OptionFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.TransportRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.ValuesSetFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.ZonedDateTimeAnalyticParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import kotlin.ranges.ClosedRange

internal abstract class AbsTransportFeedPreselectedFiltersUserWayParam : AnalyticEventParamsMap {

    /**
     * Values that valueToParam maps to null are dropped, so a filter with nothing chosen gives an
     * empty list parameter.
     */
    protected fun <Filter : ValuesSetFilter<Value, *>, Value> chosenValuesAsParam(
        filter: Filter,
        valueToParam: (Value) -> String?,
    ): AnalyticsParam = filter.chosenValues.mapNotNull(valueToParam).getAnalyticsParam()

    /**
     * Returns null when nothing is selected and leaves that case to the caller.
     */
    protected fun <Filter : OptionFilter<Value, *>, Value, R> selectedValueAsParam(
        filter: Filter,
        valueToParam: (Value) -> R,
    ): R? = filter.selectedValue?.let(valueToParam)

    /**
     * Merges the maps of all applied sub-filters. associate keeps the last value for a repeated
     * key, so when two sub-filters both produce departure_time_min, the later one wins.
     */
    protected fun <Filter : TransportRouteTimeCompositeFilter<*, *>> toParamsMap(
        compositeFilter: Filter,
    ): Map<String, AnalyticsParam> = compositeFilter
        .appliedFilters
        .flatMap { filter ->
            toParamsMap(filter).entries
        }
        .associate { (param, value) ->
            param to value
        }

    /**
     * Every rating option whose range the filter reports as applied becomes a label. ANY_RATING
     * gives no label, so when only ANY_RATING applies the list is empty. Example: if ABOVE_7 and
     * ABOVE_8 both apply, the result is ["rating_7_plus", "rating_8_plus"].
     */
    protected fun <Filter : TransportRatingFilter<*>> toParam(
        filter: Filter,
    ): AnalyticsParam = UserRatingFilterValue.values
        .filter { option ->
            filter.isRangeApplied(option.range)
        }
        .mapNotNull { filterValue ->
            when (filterValue) {
                UserRatingFilterValue.ANY_RATING -> null
                UserRatingFilterValue.ABOVE_7 -> "rating_7_plus"
                UserRatingFilterValue.ABOVE_8 -> "rating_8_plus"
                UserRatingFilterValue.ABOVE_9 -> "rating_9_plus"
            }
        }
        .getAnalyticsParam()

    /**
     * Only the departure segment of the forward direction is reported. Any other segment or
     * direction, and an unapplied filter, gives an empty map.
     */
    protected fun <Filter : TransportRouteTimeFilter<*>> toParamsMap(
        filter: Filter,
    ): Map<String, AnalyticsParam> = when {
        filter.segmentType == SegmentType.DEPARTURE && filter.routeDirection == RouteDirection.FORWARD -> buildMap {
            if (filter.isApplied) {
                // The lambdas choose which bound to compare. With an available range of
                // 06:00–23:00 and a chosen range of 08:00–23:00, only departure_time_min is put.
                addParam(filter, filter.availableRange, "departure_time_min") { start }
                addParam(filter, filter.availableRange, "departure_time_max") { endInclusive }
            }
        }
        else -> emptyMap()
    }

    // Puts the chosen bound only when it differs from the same bound of the available range.
    private fun <Filter : TransportRouteTimeFilter<*>> MutableMap<String, AnalyticsParam>.addParam(
        filter: Filter,
        availableRange: ClosedRange<ZonedDateTime>,
        paramKey: String,
        getParamValue: ClosedRange<ZonedDateTime>.() -> ZonedDateTime,
    ) {
        // The same getter reads both ranges, so a start is always compared with a start and an end
        // with an end.
        val value = filter.chosenRange.getParamValue().takeUnless { it == availableRange.getParamValue() }
        value?.let { ZonedDateTimeAnalyticParam(it).valueInLocalZone }?.let { put(paramKey, it) }
    }
}
