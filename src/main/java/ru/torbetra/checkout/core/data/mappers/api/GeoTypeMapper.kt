/*
 * Translates the API's geo type string into the GeoInfo.Type enum, once for each record
 * GeoInfoMapper converts.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.GeoInfo

class GeoTypeMapper @Inject constructor() {
    fun map(name: String): GeoInfo.Type {
        // Matching is exact and case-sensitive: "GEO_TYPE_UNKNOWN" and any unlisted value, such as
        // "airport" in lower case, both give UNKNOWN, so an unexpected type never throws.
        return when (name) {
            "REGION" -> GeoInfo.Type.REGION
            "LOCALITY" -> GeoInfo.Type.LOCALITY
            "ADM_REGION" -> GeoInfo.Type.ADM_REGION
            "SUBWAY_STATION" -> GeoInfo.Type.SUBWAY_STATION
            "RAILWAY_STATION" -> GeoInfo.Type.RAILWAY_STATION
            "BUS_STOP" -> GeoInfo.Type.BUS_STOP
            "AIRPORT_TERMINAL" -> GeoInfo.Type.AIRPORT_TERMINAL
            "AIRPORT" -> GeoInfo.Type.AIRPORT
            "HOTEL" -> GeoInfo.Type.HOTEL
            "SIGHT" -> GeoInfo.Type.SIGHT
            "GEO_TYPE_UNKNOWN" -> GeoInfo.Type.UNKNOWN
            "ADM_DISTRICT" -> GeoInfo.Type.ADM_DISTRICT
            "CLUSTER" -> GeoInfo.Type.CLUSTER
            "COUNTRY" -> GeoInfo.Type.COUNTRY
            "RAILWAY" -> GeoInfo.Type.RAILWAY
            else -> GeoInfo.Type.UNKNOWN
        }
    }
}
