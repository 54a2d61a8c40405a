/*
 * Turns an optional pair of geo ids into analytics key/value maps, one getter per product,
 * differing mainly in the key names used for the departure and arrival ids. Every getter except
 * hotels goes through createParams, which also adds the shared departure_geo_id and arrival_geo_id
 * entries. Hotels report only the arrival id, as geo_id. get(product) picks the matching map, and
 * each map is rebuilt on every access.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FeedGeoPointsPairUserWayParam(private val geoPointsPair: GeoPointsPair?) {
    /**
     * commonParamsMap and aviaParamsMap use the same key names, so they produce equal maps for the
     * same pair.
     */
    val commonParamsMap: Map<String, AnalyticsParam>
        get() = createParams(
            departureName = "departure_city_id",
            arrivalName = "arrival_city_id"
        )

    val aviaParamsMap: Map<String, AnalyticsParam>
        get() = createParams(
            departureName = "departure_city_id",
            arrivalName = "arrival_city_id"
        )

    val trainParamsMap: Map<String, AnalyticsParam>
        get() = createParams(
            departureName = "train_departure_station_code",
            arrivalName = "train_arrival_station_code"
        )

    val busParamsMap: Map<String, AnalyticsParam>
        get() = createParams(
            departureName = "bus_departure_city_id",
            arrivalName = "bus_arrival_city_id",
        )

    val hotelsParamsMap: Map<String, AnalyticsParam>
        get() = mapOf(Pair("geo_id", geoPointsPair?.arrivalId.asParam()))

    /**
     * The when has no else branch, so a new Product case must be given a map here.
     */
    fun get(product: Product): Map<String, AnalyticsParam> = when (product) {
        Product.Transport.Avia -> aviaParamsMap
        Product.Transport.Bus -> busParamsMap
        Product.Transport.Train -> trainParamsMap
        Product.Hotels -> hotelsParamsMap
    }

    /**
     * Entries keep mapOf insertion order: the product-specific departure and arrival keys come
     * first, then the common geo ids. For example, with a null pair the train map holds four
     * entries, all "0".
     */
    private fun createParams(
        departureName: String,
        arrivalName: String
    ): Map<String, AnalyticsParam> = mapOf(
        Pair(departureName, geoPointsPair?.departureId.asParam()),
        Pair(arrivalName, geoPointsPair?.arrivalId.asParam()),
        Pair("departure_geo_id", geoPointsPair?.commonDepartureId.asParam()),
        Pair("arrival_geo_id", geoPointsPair?.commonArrivalId.asParam()),
    )

    // Missing ids are reported as "0"
    private fun String?.asParam(): AnalyticsParam {
        return getAnalyticsParam(this ?: "0")
    }
}
