/*
 * Gives one display name for every NewSearchGeoPoint variant.
 */
@file:JvmName("NewSearchGeoPointKt")

package ru.torbetra.new_search.domain.model

fun NewSearchGeoPoint.getCityName(): String {
    // Train supplies its station name, and the other variants supply their city name; with no else
    // branch, a new variant must be handled here before this compiles.
    return when (this) {
        is NewSearchGeoPoint.All -> cityName
        is NewSearchGeoPoint.Train -> stationName
        is NewSearchGeoPoint.Avia -> cityName
        is NewSearchGeoPoint.Bus -> cityName
    }
}
