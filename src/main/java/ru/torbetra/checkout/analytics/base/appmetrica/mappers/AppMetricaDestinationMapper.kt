/*
 * Maps a geo point to the AppMetrica destination: the city's name (the point's own name when it
 * has no city) and its geo id as the code. Codes are keyed by the product, so
 * a station and an airport with the same id stay apart.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.mappers

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaDestination
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaProduct
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.offer.transport.Transport
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AppMetricaDestinationMapper @Inject constructor() {

    fun mapForHotels(geoInfo: GeoInfo): AppMetricaDestination =
        map(geoInfo, AppMetricaProduct.HOTELS)

    fun mapForTransport(geoInfo: GeoInfo, transportType: Transport.Type): AppMetricaDestination =
        map(
            geoInfo,
            when (transportType) {
                Transport.Type.TRAIN -> AppMetricaProduct.TRAIN
                Transport.Type.PLANE -> AppMetricaProduct.AVIA
                Transport.Type.BUS -> AppMetricaProduct.BUS
                Transport.Type.ELECTRIC_TRAIN -> AppMetricaProduct.ELECTRIC_TRAIN
            },
        )

    private fun map(geoInfo: GeoInfo, product: AppMetricaProduct): AppMetricaDestination =
        AppMetricaDestination(
            cityName = (geoInfo.city ?: geoInfo).humanName,
            codeParams = mapOf(product.paramValue to geoInfo.id.value),
        )
}
