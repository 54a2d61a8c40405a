package ru.torbetra.foundation.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.GeoType

/**
 * Maps geo types to and from the API's names (COUNTRY, REGION, CITY, AIRPORT, STATION, HOTEL).
 */
class GeoTypeMapper @Inject constructor() {

    /** Null for an unknown or empty name */
    fun map(value: String): GeoType? =
        GeoType.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }

    fun map(type: GeoType): String = type.name

    /** A missing type is sent as a city */
    fun mapOrDefault(type: GeoType?): String = map(type ?: GeoType.CITY)
}
