package ru.torbetra.bus_core.api.common.references

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.torbetra.bus_core.api.route.GeoPoint

/**
 * The references block of a bus backend reply: the geo points, bus stops, countries and carriers
 * that the reply's data names by id.
 */
@Parcelize
data class BusReferences(
    @SerializedName("geoPoints") val geoPoints: List<BusGeoPoint> = emptyList(),
    @SerializedName("busStops") val busStops: List<BusStop> = emptyList(),
    @SerializedName("countries") val countries: List<BusCountry> = emptyList(),
    @SerializedName("carriers") val carriers: List<BusCarrier> = emptyList(),
) : Parcelable {

    /** The geo point (or, failing that, the bus stop) with this id as a route point, or null. */
    fun findGeoPoint(id: Long): GeoPoint? {
        geoPoints.orEmpty().find { it.id == id }?.let {
            return GeoPoint(it.id, it.name, it.cityName ?: it.name, it.address, it.latitude, it.longitude)
        }
        return busStops.orEmpty().find { it.id == id }?.let {
            GeoPoint(it.id, it.name, it.cityName, it.address, it.latitude, it.longitude)
        }
    }
}

@Parcelize
data class BusGeoPoint(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("cityName") val cityName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
) : Parcelable

@Parcelize
data class BusStop(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("cityName") val cityName: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
) : Parcelable

@Parcelize
data class BusCountry(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("name") val name: String? = null,
    @SerializedName("iso") val iso: String? = null,
) : Parcelable
