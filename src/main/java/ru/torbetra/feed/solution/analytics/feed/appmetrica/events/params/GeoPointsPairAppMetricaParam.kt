/*
 * Wraps an optional departure and arrival pair and offers one param map per product, because each
 * product names the points with its own keys. Avia, train and bus send both points through
 * createParams. Hotels send only the arrival point, as geoId.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/** A search's departure and arrival points under each product's own keys; a missing id is sent as "0". */
@JvmInline
value class GeoPointsPairAppMetricaParam(private val geoPointsPair: GeoPointsPair?) {

	val aviaParamsMap: Map<String, AnalyticsParam>
		get() = createParams(departureName = "departureCityId", arrivalName = "arrivalCityId")

	val trainParamsMap: Map<String, AnalyticsParam>
		get() = createParams(departureName = "trainDepartureStationCode", arrivalName = "trainArrivalStationCode")

	val busParamsMap: Map<String, AnalyticsParam>
		get() = createParams(departureName = "busDepartureCityId", arrivalName = "busArrivalCityId")

	val hotelsParamsMap: Map<String, AnalyticsParam>
		get() = mapOf("geoId" to geoPointsPair?.arrivalId.asParam())

	private fun createParams(departureName: String, arrivalName: String): Map<String, AnalyticsParam> = mapOf(
		departureName to geoPointsPair?.departureId.asParam(),
		arrivalName to geoPointsPair?.arrivalId.asParam(),
	)

	/**
	 * An empty id is treated like a null one. For example, an arrival id of "" is sent as
	 * arrivalCityId = "0", and so is a null pair.
	 */
	private fun String?.asParam(): AnalyticsParam = (this?.takeIf { it.isNotEmpty() } ?: "0").getAnalyticsParam()
}
