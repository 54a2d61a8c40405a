/*
 * Holds the JSON result flag and an error object that may be null, each part of which may also be
 * null.
 */
package ru.torbetra.booking_upsale_payment.data.api.models

import com.google.gson.annotations.SerializedName

class TrainBookingUpsaleResponse(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("error")
    val error: Error?
) {
    class Error(
        @SerializedName("code")
        val code: String?,
        @SerializedName("message")
        val message: String?
    ) {
        /**
         * For example, code "E1" and message "Failed" give "E1: Failed"; a null part is printed as
         * "null".
         */
        override fun toString(): String = "$code: $message"
    }
}
