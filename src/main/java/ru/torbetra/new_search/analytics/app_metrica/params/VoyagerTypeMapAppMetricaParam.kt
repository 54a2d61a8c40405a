/*
 * Builds per-type passenger counts for an event, giving at most the keys adult_count and
 * child_count and leaving out any key whose count is not positive.
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class VoyagerTypeMapAppMetricaParam(private val passengersTypeMap: Map<PassengerType, Int>) :
    AnalyticEventParamsMap {

    override val paramsMap: Map<String, AnalyticsParam> get() {
        return buildMap {
            // A missing ADULT entry and a count of zero are both skipped, so the key is absent.
            passengersTypeMap[PassengerType.ADULT]?.takeIf { it > 0 }?.let {
                put("adult_count", it.getAnalyticsParam())
            }

            // Infants are reported together with children.
            val childrenCount =
                (passengersTypeMap[PassengerType.CHILD] ?: 0) +
                    (passengersTypeMap[PassengerType.INFANT] ?: 0)

            // For example, CHILD=1 and INFANT=2 give child_count 3, while both absent give 0 and
            // no key.
            childrenCount.takeIf { it > 0 }?.let {
                put("child_count", it.getAnalyticsParam())
            }
        }
    }
}
