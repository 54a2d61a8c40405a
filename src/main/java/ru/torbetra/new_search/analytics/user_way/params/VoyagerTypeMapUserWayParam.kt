/*
 * Expands a map of passenger type to count into separate count params for the event. Adult, child
 * and infant are looked up by key, and a type that is missing or has a count of zero or less is
 * left out.
 */
package ru.torbetra.new_search.analytics.user_way.params

import kotlin.jvm.JvmInline

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class VoyagerTypeMapUserWayParam(
    private val passengersTypeMap: Map<PassengerType, Int>
) : AnalyticEventParamsMap {

    /**
     * Example: {ADULT=2, INFANT=0} yields only adult_count=2; other PassengerType keys are
     * ignored.
     */
    override val paramsMap: Map<String, AnalyticsParam> get() = buildMap {
        passengersTypeMap[PassengerType.ADULT]?.takeIf { it > 0 }?.let {
            put("adult_count", it.analyticsParam)
        }
        passengersTypeMap[PassengerType.CHILD]?.takeIf { it > 0 }?.let {
            put("child_count", it.analyticsParam)
        }
        passengersTypeMap[PassengerType.INFANT]?.takeIf { it > 0 }?.let {
            put("infant_count", it.analyticsParam)
        }
    }
}
