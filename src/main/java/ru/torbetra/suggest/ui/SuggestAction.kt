/*
 * Defines the closed set of actions the suggest screen handles: init, geo-aware queries, route
 * selection, dismissal and input clearing, with loading outcomes nested apart.
 */
package ru.torbetra.suggest.ui

import ru.torbetra.suggest.presentation.SuggestAnalyticsInfo
import ru.torbetra.suggest.presentation.SuggestItem

sealed class SuggestAction {

    data class Init(
        val selectedTransport: String
    ) : SuggestAction()

    /**
     * Nesting loading outcomes under Internal lets a when match them as one group.
     */
    sealed class Internal : SuggestAction() {
        data class Results(val items: List<SuggestItem>) : Internal()
        data class Error(val t: Throwable) : Internal()
        data object StartLoading : Internal()
        data object NoInternet : Internal()
    }

    /**
     * isFirstRequest defaults to false, so a query counts as first only when the caller sets it.
     */
    data class QueryWithGeo(
        val newQuery: String,
        val fromCityGeoId: String?,
        val selectedTransport: String?,
        val geo: Geo,
        val isFirstRequest: Boolean = false
    ) : SuggestAction() {

        /**
         * Holds either coordinates or one of two reasons no location is available.
         */
        sealed class Geo {
            data object NoLocationPermission : Geo()
            data class Location(val latitude: Double, val longitude: Double) : Geo()
            data object GetLocationError : Geo()
        }
    }

    data class RouteSelected(
        val routeItem: SuggestItem.Route,
        val suggestAnalyticsInfo: SuggestAnalyticsInfo
    ) : SuggestAction()

    data object Dismiss : SuggestAction()

    data object InputClear : SuggestAction()
}
