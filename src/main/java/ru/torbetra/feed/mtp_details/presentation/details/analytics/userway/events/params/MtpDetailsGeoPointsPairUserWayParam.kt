/*
 * Holds optional departure and arrival geo ids and turns them into analytics entries under
 * "departure_geo_id" and "arrival_geo_id".
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

data class MtpDetailsGeoPointsPairUserWayParam(
    private val pointDeparture: String?,
    private val pointArrival: String?
) {
    /**
     * Each key is added only when its point is non-null, so the map holds zero, one or two
     * entries. For example, a null arrival gives just departure_geo_id.
     */
    val paramsMap: Map<String, AnalyticsParam>
        get() = buildMap<String, AnalyticsParam> {
            pointDeparture?.asParam()?.let {
                this += "departure_geo_id" to it
            }
            pointArrival?.asParam()?.let {
                this += "arrival_geo_id" to it
            }
        }

    private fun String?.asParam(): AnalyticsParam = AnalyticsParam.String((this ?: "0").analyticsParam)
}
