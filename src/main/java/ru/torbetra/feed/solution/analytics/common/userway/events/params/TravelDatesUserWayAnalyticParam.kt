/*
 * Builds the analytics parameter map for a trip's dates, always with departure_date and with
 * return_date only when a return date is given.
 */
package ru.torbetra.feed.solution.analytics.common.userway.events.params

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamsMap
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.LocalDateAnalyticEventParam
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

class TravelDatesUserWayAnalyticParam(
	private val departureDate: LocalDate,
	private val returnDate: LocalDate?
) : AnalyticEventParamsMap {

	/**
	 * A getter with no backing field, so the map is rebuilt on every read.
	 */
	override val paramsMap: Map<String, AnalyticsParam>
		get() {
			// The nullable second pair keeps the array at size two, and the LinkedHashMap keeps
			// array order, so departure_date always comes first.
			val pairs = arrayOf(
				"departure_date" to LocalDateAnalyticEventParam(departureDate).paramValue,
				returnDate?.let { "return_date" to LocalDateAnalyticEventParam(it).paramValue }
			)
			// Absent return date is skipped
			val map = LinkedHashMap<String, AnalyticsParam>(pairs.size)
			pairs.forEach { pair ->
				if (pair != null) {
					map.put(pair)
				}
			}
			return map
		}
}
