/*
 * A product's suggest source: the service for queries and locations, and the routes picked last
 * (newest first, at most RECENT_MAX_COUNT) kept in the app's preferences per product.
 */
package ru.torbetra.suggest.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import io.reactivex.Completable
import io.reactivex.Single
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import ru.torbetra.suggest.data.api.ApiSuggestedRoute
import ru.torbetra.suggest.data.api.RouteSuggestNetworkDataSource
import ru.torbetra.suggest.domain.SuggestedRoute

/**
 * Each instance serves one product, and product does two jobs: it names the product to the service
 * and it keys the stored recent list. The map function turns every service route into the
 * product's own route type T.
 */
class SuggestRepoImpl<T : SuggestedRoute>(
    private val context: Context,
    private val product: String,
    private val networkDataSource: RouteSuggestNetworkDataSource,
    private val map: (ApiSuggestedRoute) -> T
) : SuggestRepo<T> {

    /**
     * The preferences file is opened on first use. Every instance uses this one file name and
     * keeps its list under its own key.
     */
    private val preferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Evaluated again on each read. It is false when there is no connectivity service, no
     * capabilities for the active network, or no internet capability.
     */
    override val isConnected: Boolean
        get() {
            val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

    /**
     * Both filters are ignored here, because the stored list is kept per product only. The read
     * happens on subscribe, not when this method is called.
     */
    override fun getRecentData(fromCityGeoId: String?, selectedTransport: String?): Single<List<T>> =
        Single.fromCallable { readRecent() }

    /**
     * An empty query gives the recent routes; otherwise cached routes whose name starts with the
     * query come first, then the service's answer without repeats.
     */
    override fun getQueryData(
        query: String,
        cachedRoutes: List<T>,
        fromCityGeoId: String?,
        selectedTransport: String?
    ): Single<List<T>> {
        // A blank query such as "  " skips the service and the cached list, and returns the recent
        // routes.
        if (query.isBlank()) return getRecentData(fromCityGeoId, selectedTransport)
        // The prefix match is trimmed and ignores case. With the query "mos ", a cached route
        // titled "Moscow" is kept and one titled "Omsk" is dropped.
        val cached = cachedRoutes.filter { it.title().startsWith(query.trim(), ignoreCase = true) }
        // distinct keeps the first of equal routes, so a cached route that the service also
        // returns keeps its place near the front. Data class equality ignores the direction flag.
        return networkDataSource
            .getQueryRoutes(product, query.trim(), SuggestRepoDecorator.SUGGESTION_MAX_COUNT, fromCityGeoId, selectedTransport)
            .map { routes -> (cached + routes.map(map)).distinct() }
    }

    override fun getGeoData(
        latitude: Double,
        longitude: Double,
        fromCityGeoId: String?,
        selectedTransport: String?
    ): Single<List<T>> =
        networkDataSource
            .getGeoRoutes(product, latitude, longitude, SuggestRepoDecorator.SUGGESTION_MAX_COUNT, fromCityGeoId, selectedTransport)
            .map { routes -> routes.map(map) }

    /**
     * The picked route moves to the front. Any equal stored route is dropped, this one is
     * prepended, and the first five are kept. Stored [A,B,C,D,E]: saving C gives [C,A,B,D,E], and
     * saving F gives [F,A,B,C,D].
     */
    override fun saveStation(route: T): Completable = Completable.fromAction {
        val recent = (listOf(route) + readRecent().filterNot { it == route }).take(RECENT_MAX_COUNT)
        val bytes = ByteArrayOutputStream().also { out ->
            ObjectOutputStream(out).use { it.writeObject(ArrayList(recent)) }
        }.toByteArray()
        preferences.edit().putString(recentKey(), Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
    }

    /**
     * A missing value, or one that fails to decode or deserialize, gives an empty list. The cast
     * is unchecked, so element types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readRecent(): List<T> {
        val stored = preferences.getString(recentKey(), null) ?: return emptyList()
        return runCatching {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP))).use {
                it.readObject() as List<T>
            }
        }.getOrDefault(emptyList())
    }

    /**
     * One key per product, for example "recent_AVIA", so the lists of different products never
     * mix.
     */
    private fun recentKey() = "recent_$product"

    /**
     * This is the name that query prefixes are matched against: the station name for trains and
     * the city name otherwise. A null name becomes "", which no non-blank trimmed query matches.
     */
    private fun SuggestedRoute.title(): String = when (this) {
        is SuggestedRoute.Ptt -> cityName
        is SuggestedRoute.Train -> stationName
        is SuggestedRoute.Avia -> cityName
        is SuggestedRoute.Bus -> cityName
    }.orEmpty()

    private companion object {
        const val PREFERENCES_NAME = "suggest_recent_routes"
        const val RECENT_MAX_COUNT = 5
    }
}
