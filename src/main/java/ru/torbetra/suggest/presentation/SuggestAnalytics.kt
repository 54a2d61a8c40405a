/*
 * Reports what the user picks in suggest and how the location lookup goes.
 */
package ru.torbetra.suggest.presentation

interface SuggestAnalytics {

    fun trackResult(query: String, isGeo: Boolean)

    fun trackLocationRequest()

    fun trackLocationSuccess()

    fun trackLocationError(error: Exception)

    companion object {
        val noLocationPermissionError = Exception("No location permission")
        val getLocationError = Exception("Location is unavailable")
    }
}
