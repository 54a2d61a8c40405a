/*
 * One product's source of suggested routes: recent picks, routes matching a query, routes near a
 * location, and the saving of a picked route among the recent ones.
 */
package ru.torbetra.suggest.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.suggest.domain.SuggestedRoute

interface SuggestRepo<T : SuggestedRoute> {

    val isConnected: Boolean

    fun getRecentData(fromCityGeoId: String?, selectedTransport: String?): Single<List<T>>

    fun getQueryData(
        query: String,
        cachedRoutes: List<T>,
        fromCityGeoId: String?,
        selectedTransport: String?
    ): Single<List<T>>

    fun getGeoData(
        latitude: Double,
        longitude: Double,
        fromCityGeoId: String?,
        selectedTransport: String?
    ): Single<List<T>>

    fun saveStation(route: T): Completable
}
