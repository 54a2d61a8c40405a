package ru.torbetra.bus_core.api.common.references

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import ru.torbetra.bus_core.api.carrier.terms.Terms

/** A carrier from the references block: legal data, terms of carriage and ratings. */
@Parcelize
data class BusCarrier(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("geoPoint") val geoPoint: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("ogrn") val ogrn: String? = null,
    @SerializedName("legalName") val legalName: String? = null,
    @SerializedName("tradeName") val tradeName: String? = null,
    @SerializedName("terms") val terms: List<Terms>? = null,
    @SerializedName("ratings") val ratings: BusCarrierRating? = null,
    @SerializedName("url") val url: String? = null,
) : Parcelable

/** A carrier's marks as the backend sends them. */
@Parcelize
data class BusCarrierRating(
    @SerializedName("average") val average: Double = 0.0,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("bus") val bus: Double? = null,
    @SerializedName("driver") val driver: Double? = null,
) : Parcelable
