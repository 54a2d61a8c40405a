package ru.torbetra.foundation.models

/** Kind of a geo point */
enum class GeoType {
    COUNTRY,
    REGION,
    CITY,
    AIRPORT,
    STATION,
    HOTEL
}
