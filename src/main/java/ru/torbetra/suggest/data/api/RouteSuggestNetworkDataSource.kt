/*
 * Calls the suggest service with the installation token attached.
 */
package ru.torbetra.suggest.data.api

import io.reactivex.Single
import ru.torbetra.network.api.token.InstallationTokenProxy

/**
 * Both lookups call one endpoint. They differ only in whether the query or the coordinates are
 * sent, and the unused pair goes as null.
 */
class RouteSuggestNetworkDataSource(
    private val api: RouteSuggestApi,
    private val proxy: InstallationTokenProxy
) {

    /**
     * The request is built inside the lambda handed to proxy. Here the coordinates are null.
     */
    fun getQueryRoutes(
        product: String,
        query: String,
        limit: Int,
        fromGeoId: String?,
        transport: String?
    ): Single<List<ApiSuggestedRoute>> =
        proxy { api.getRoutes(product, query, limit, fromGeoId, transport, null, null) }

    /**
     * Sends no query text, only the coordinates.
     */
    fun getGeoRoutes(
        product: String,
        latitude: Double,
        longitude: Double,
        limit: Int,
        fromGeoId: String?,
        transport: String?
    ): Single<List<ApiSuggestedRoute>> =
        proxy { api.getRoutes(product, null, limit, fromGeoId, transport, latitude, longitude) }
}
