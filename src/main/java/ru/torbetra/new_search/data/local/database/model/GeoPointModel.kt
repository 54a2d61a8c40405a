/*
 * Room row storing one search geo point as a flat set of nullable columns. GeoPointMapper fills it
 * from the NewSearchGeoPoint variants and reads it back into them. Rows are removed by cascade
 * together with their ProjectModel parent through uid.
 */
package ru.torbetra.new_search.data.local.database.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys =
        arrayOf(
            ForeignKey(
                entity = ProjectModel::class,
                parentColumns = arrayOf("uid"),
                childColumns = arrayOf("uid"),
                onDelete = ForeignKey.CASCADE,
            ),
        ),
)
/**
 * uid doubles as the direction key. GeoPointMapper writes 0 for FROM and 1 for TO unless a start
 * id is given, and reads any other value back as FROM.
 */
class GeoPointModel(
    @PrimaryKey val uid: Long,
    val busId: String? = null,
    val aviaId: String? = null,
    val trainId: String? = null,
    val commonGeoId: String? = null,
    val geoType: String? = null,
    val cityName: String? = null,
    val countryName: String? = null,
    val regionName: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val stationNumber: String? = null,
    val stationName: String? = null,
    val airportName: String? = null,
    val aviaCode: String? = null,
    val airportsCount: Int? = null,
    val cityCode: String? = null,
    val cityId: String? = null,
    val countryCode: String? = null,
    val countryId: String? = null,
    val timestamp: Long? = null,
    val hasHotels: Boolean = false,
)
