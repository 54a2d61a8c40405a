/*
 * Builds the search parameters of a hotel details event: the stay dates and the guest counts.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Holds a map of four entries instead of one pair, so an event can add all search parameters at
 * once.
 */
@JvmInline
value class SearchParamsAnalyticEventParamsMap private constructor(
    override val paramsMap: Map<String, AnalyticsParam>
) : AnalyticEventParamsMap {

    /**
     * The check-in date goes under departure_date and the check-out date under return_date. The
     * guest counts are list sizes, so two adults and one child give adult_count 2 and child_count
     * 1. The four keys differ, so none overwrites another.
     */
    constructor(searchParams: HotelDetailsSearchParams) : this(
        mapOf(
            "departure_date" to LocalDateAnalyticEventParam(searchParams.checkInDate).paramValue,
            "return_date" to LocalDateAnalyticEventParam(searchParams.checkOutDate).paramValue,
            AdultCountAnalyticEventParamValuePair(searchParams.adults.size).paramValuePair,
            ChildCountAnalyticEventParamValuePair(searchParams.children.size).paramValuePair,
        )
    )
}
