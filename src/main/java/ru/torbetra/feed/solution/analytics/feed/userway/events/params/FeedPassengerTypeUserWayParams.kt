/*
 * Splits a passenger count map into three separate analytics keys, one per PassengerType.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** The number of passengers of each type, one key a type; a type with no passengers counts 0. */
@JvmInline
value class FeedPassengerTypeUserWayParams(private val counts: NonEmptyMap<PassengerType, Int>) :
	AnalyticEventParamsMap {

	/**
	 * The loop runs over PassengerType.entries, not over the map, so all three keys appear even
	 * when a type is absent. For example, {ADULT=2, CHILD=1} gives adults_count=2,
	 * children_count=1 and infants_count=0.
	 */
	override val paramsMap: Map<String, AnalyticsParam>
		get() = PassengerType.entries.associate { type ->
			val key = when (type) {
				PassengerType.ADULT -> "adults_count"
				PassengerType.CHILD -> "children_count"
				PassengerType.INFANT -> "infants_count"
			}
			key to (counts[type] ?: 0).getAnalyticsParam()
		}
}
