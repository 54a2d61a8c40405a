/*
 * The suggest screen's one repository: the chosen product's SuggestRepo, with its routes turned
 * into list items.
 */
package ru.torbetra.suggest.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.torbetra.suggest.presentation.SuggestItem

interface SuggestRepoDecorator {

    /** How many routes a query asks for at most. */
    fun getSuggestionMaxCount(): Int = SUGGESTION_MAX_COUNT

    val isConnected: Boolean

    fun getRecentData(fromCityGeoId: String? = null, selectedTransport: String?): Single<List<SuggestItem>>

    fun getQueryData(query: String, fromCityGeoId: String?, selectedTransport: String?): Single<List<SuggestItem>>

    fun getQueryData(
        query: String,
        cachedRoutes: List<SuggestItem>?,
        fromCityGeoId: String?,
        selectedTransport: String?
    ): Single<List<SuggestItem>>

    fun getGeoData(
        latitude: Double,
        longitude: Double,
        fromCityGeoId: String? = null,
        selectedTransport: String?
    ): Single<List<SuggestItem>>

    fun getGeoDataStub(): Single<SuggestItem>

    fun saveStation(suggestedRoute: SuggestItem): Completable

    companion object {
        const val SUGGESTION_MAX_COUNT = 10
    }
}
