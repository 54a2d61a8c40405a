/*
 * A point of the search form: id 0 is the origin, 1 the destination, higher ids the recent points.
 * A row with only its id stands for "no point". Columns keep the names of the stored table.
 */
package ru.torbetra.search.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GeoPointModel(
    @PrimaryKey @ColumnInfo(name = "uid") val id: Long,
    @ColumnInfo(name = "bus_id") val busId: String = "",
    @ColumnInfo(name = "avia_id") val aviaId: String = "",
    @ColumnInfo(name = "railway_id") val trainId: String = "",
    @ColumnInfo(name = "common_geo_id") val commonGeoId: String? = null,
    @ColumnInfo(name = "geo_type") val geoType: String? = null,
    @ColumnInfo(name = "city_name") val cityName: String = "",
    @ColumnInfo(name = "country_name") val countryName: String = "",
    @ColumnInfo(name = "region_name") val regionName: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    @ColumnInfo(name = "station_number") val stationNumber: String = "",
    @ColumnInfo(name = "station_name") val stationName: String = "",
    @ColumnInfo(name = "airport_name") val airportName: String = "",
    @ColumnInfo(name = "avia_code") val aviaCode: String = "",
    @ColumnInfo(name = "airports_count") val airportsCount: Int = 0,
    @ColumnInfo(name = "city_id") val cityId: String = "",
    @ColumnInfo(name = "city_code") val cityCode: String = "",
    @ColumnInfo(name = "country_id") val countryId: String = "",
    @ColumnInfo(name = "country_code") val countryCode: String = "",
    @ColumnInfo(name = "has_hotels") val hasHotels: Boolean = false
)
