/*
 * Small order reference read by Gson, with a hash, a type string and optional viewable id and
 * creation time. String constants list the type and status values the client recognises.
 */
package ru.torbetra.checkout.core.data.api.models.order

import com.google.gson.annotations.SerializedName

/**
 * {
 *   "viewableId": "",
 *   "hash": "",
 *   "type": "",
 *   "createdAt": ""
 * }
 */
data class OrderApiModel(
    @SerializedName("viewableId") val viewableId: String?,
    @SerializedName("hash") val hash: String,
    @SerializedName("type") val type: String,
    @SerializedName("createdAt") val createdAt: String?
) {

    /**
     * Candidate values of `type`; COMBO sits alongside the single transport kinds and HOTEL.
     */
    object Type {
        const val BUS = "BUS"
        const val HOTEL = "HOTEL"
        const val PLANE = "PLANE"
        const val TRAIN = "TRAIN"
        const val COMBO = "COMBO"
    }

    /**
     * Plain status constants whose declaration order implies no lifecycle. The PAY_LATER_ names
     * parallel CONFIRMING, CONFIRMED, FAILED, PAYING and PAID.
     */
    object Status {
        const val NEW = "NEW"

        const val BOOKING = "BOOKING"

        const val BOOKED = "BOOKED"

        const val CONFIRMING = "CONFIRMING"

        const val CONFIRMED = "CONFIRMED"

        const val CANCELLING = "CANCELLING"

        const val CANCELLED = "CANCELLED"

        const val RETURNED = "RETURNED"

        const val FAILED = "FAILED"

        const val PAY_LATER_CONFIRMING = "PAY_LATER_CONFIRMING"

        const val PAY_LATER_CONFIRMED = "PAY_LATER_CONFIRMED"

        const val PAY_LATER_FAILED = "PAY_LATER_FAILED"

        const val PAYING = "PAYING"

        const val PAID = "PAID"

        const val PAY_LATER_PAID = "PAY_LATER_PAID"

        const val PAY_LATER_PAYING = "PAY_LATER_PAYING"

        const val INCONSISTENT = "INCONSISTENT"
    }
}
