/*
 * One route of the suggest service's answer; each product reads the fields that it knows.
 */
package ru.torbetra.suggest.data.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON field of the same name. Every property is nullable and
 * defaults to null, so a field missing from the answer stays null. The mappers fill the gaps: avia
 * falls back from cityId to aviaId, train falls back from stationName to cityName, and bus and the
 * common mapper read missing coordinates as 0.0.
 */
data class ApiSuggestedRoute(
    @SerializedName("commonGeoId") val commonGeoId: String? = null,
    @SerializedName("geoType") val geoType: String? = null,
    @SerializedName("busId") val busId: String? = null,
    @SerializedName("aviaId") val aviaId: String? = null,
    @SerializedName("railwayId") val railwayId: String? = null,
    @SerializedName("cityId") val cityId: String? = null,
    @SerializedName("cityName") val cityName: String? = null,
    @SerializedName("cityCode") val cityCode: String? = null,
    @SerializedName("stationName") val stationName: String? = null,
    @SerializedName("stationNumber") val stationNumber: String? = null,
    @SerializedName("regionName") val regionName: String? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("countryId") val countryId: String? = null,
    @SerializedName("airportsCount") val airportsCount: Int? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("hasHotels") val hasHotels: Boolean? = null
)
