/*
 * Builds the "Offers.AllOffersListed" analytics event, which reports the results for every product
 * in one parameter map. The constructor starts the map with the route type. It then adds travel
 * dates, the offers summary, per-product geo point parameters and per-product offer counts, in
 * that order. These are plain map puts, so a later entry replaces an earlier one with the same
 * key.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.loading

import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.FeedOffersSummaryAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.GeoPointsPairAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.RouteTypeAppMetricaParam
import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.TravelDatesAppMetricaParams
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

internal class AllFeedsLoadedAppMetricaEvent(
    productToGeoPoints: Map<Product, GeoPointsPairAppMetricaParam>,
    dates: TravelDatesAppMetricaParams,
    productToOffersCount: Map<Product, Int>,
    routeType: RouteTypeAppMetricaParam,
    offersSummary: FeedOffersSummaryAppMetricaParam
) : AbsAppMetricaEvent(
    name = "Offers.AllOffersListed",
    params = mutableMapOf<String, AnalyticsParam>("routeType" to routeType.paramValue).apply {
        putAll(dates.paramsMap)
        putAll(offersSummary.paramsMap)
        putGeoPointParams(productToGeoPoints)
        putTransportOffersCountParams(productToOffersCount)
    }
) {

    private companion object {

        /**
         * For each product in the input, picks the matching product-specific map from its geo
         * points pair and merges it in; a product that is not a key adds nothing. The when has no
         * else branch, so it must cover every Product case, and a new Product case will not
         * compile until it is handled here.
         */
        private fun MutableMap<String, AnalyticsParam>.putGeoPointParams(
            productGeoPoints: Map<Product, GeoPointsPairAppMetricaParam>
        ) {
            productGeoPoints.forEach { (product, geoPoints) ->
                val paramsMap = when (product) {
                    Product.Transport.Avia -> geoPoints.aviaParamsMap
                    Product.Transport.Train -> geoPoints.trainParamsMap
                    Product.Transport.Bus -> geoPoints.busParamsMap
                    Product.Hotels -> geoPoints.hotelsParamsMap
                }
                putAll(paramsMap)
            }
        }

        private fun MutableMap<String, AnalyticsParam>.putTransportOffersCountParams(
            productToOffersCount: Map<Product, Int>
        ) {
            // Turns each entry into one "<product>OffersCount" parameter: {Avia to 12, Bus to 0}
            // yields aviaOffersCount=12 and busOffersCount=0, and no key at all for train or
            // hotels.
            productToOffersCount.forEach { (transport, offersCount) ->
                val (paramName, paramValue) = when (transport) {
                    Product.Transport.Avia -> "aviaOffersCount" to offersCount
                    Product.Transport.Train -> "trainOffersCount" to offersCount
                    Product.Transport.Bus -> "busOffersCount" to offersCount
                    Product.Hotels -> "hotelsOffersCount" to offersCount
                }
                put(
                    key = paramName,
                    value = paramValue.analyticsParam
                )
            }
        }
    }
}
