/*
 * Gson model of the vehicle on a trip: its kind, number, optional name and rating, and the
 * carrier's logo and name. `type` stays a raw string that is compared against Type.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.RatingApiModel

data class TransportApiModel(
    @SerializedName("type") val type: String,
    @SerializedName("number") val number: String,
    @SerializedName("name") val name: String?,
    @SerializedName("rating") val rating: RatingApiModel?,
    @SerializedName("carrierInfo") val carrierInfo: CarrierInfo
) {
    /**
     * Expected `type` values. The field is a plain String, so a value outside this set still
     * deserializes.
     */
    object Type {
        const val TRAIN = "TRAIN"
        const val ELECTRIC_TRAIN = "ELECTRIC_TRAIN"
        const val PLANE = "PLANE"
        const val BUS = "BUS"
        const val UNKNOWN = "UNKNOWN"
    }

    data class CarrierInfo(
        @SerializedName("logoUrl") val logoUrl: String,
        @SerializedName("name") val name: String
    )
}
