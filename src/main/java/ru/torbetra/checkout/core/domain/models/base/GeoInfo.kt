/*
 * Describes a place such as a station, airport or city: its id, kind, display name and address.
 * The nullable country and city fields are nested GeoInfo values, so a place can carry the places
 * that contain it.
 */
package ru.torbetra.checkout.core.domain.models.base

import java.io.Serializable

data class GeoInfo(
    val id: Id,
    val type: Type,
    val humanName: String,
    val country: GeoInfo?,
    val city: GeoInfo?,
    val address: String,
    val morphologyCases: MorphologyCases?,
) : Serializable {
    @JvmInline
    value class Id(val value: String)

    /**
     * Holds the name in each of the six grammatical cases.
     */
    data class MorphologyCases(
        val nominative: String,
        val genitive: String,
        val dative: String,
        val accusative: String,
        val instrumental: String,
        val prepositional: String
    ) : Serializable

    enum class Type {
        UNKNOWN,
        ADM_DISTRICT,
        ADM_REGION,
        AIRPORT,
        AIRPORT_TERMINAL,
        BUS_STOP,
        CLUSTER,
        COUNTRY,
        LOCALITY,
        RAILWAY,
        RAILWAY_STATION,
        REGION,
        SIGHT,
        SUBWAY_STATION,
        HOTEL
    }
}
