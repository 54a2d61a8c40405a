/*
 * Turns a search geo point into the analytics pair "fromCode" or "toCode", chosen by the point's
 * direction. The value is a bracketed list of transport-specific ids.
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.new_search.domain.model.GeoPointDirection
import ru.torbetra.new_search.domain.model.NewSearchGeoPoint

@JvmInline
public value class CityCodeAppMetricaParam(private val geoPoint: NewSearchGeoPoint) :
    AnalyticEventParamValuePair {
    /**
     * Any direction other than FROM gets "toCode". For example, a FROM Train point with train id
     * 123 gives "fromCode" to "[train=123]".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = if (geoPoint.direction == GeoPointDirection.FROM) {
            "fromCode" to geoPoint.geoId.buildMapParam().analyticsParam
        } else {
            "toCode" to geoPoint.geoId.buildMapParam().analyticsParam
        }

    // Ids of the point per transport kind; a missing id is sent as an empty string.
    private val NewSearchGeoPoint.geoId: Map<String, String>
        get() = when (this) {
            is NewSearchGeoPoint.All -> mapOf(
                "avia" to (aviaId?.value ?: ""),
                "bus" to (busId?.value ?: ""),
                "train" to (trainId?.value ?: ""),
                "hotels" to (commonGeoId?.value ?: ""),
            )
            is NewSearchGeoPoint.Train -> mapOf("train" to (trainId?.value ?: ""))
            is NewSearchGeoPoint.Avia -> mapOf("avia" to (aviaId?.value ?: ""))
            is NewSearchGeoPoint.Bus -> mapOf("bus" to (busId?.value ?: ""))
        }

    /**
     * Each entry prints as key=value in map order, so an All point gives four comma-separated
     * entries in the order avia, bus, train, hotels.
     */
    private fun Map<String, String>.buildMapParam(): String {
        return this.entries.joinToString(separator = ", ", prefix = "[", postfix = "]")
    }
}
