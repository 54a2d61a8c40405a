/*
 * Gson request body with a single name field that defaults to "booking".
 */
package ru.torbetra.booking_upsale_payment.data.api.models

import com.google.gson.annotations.SerializedName

class TrainBookingUpsaleRequest(
    @SerializedName("name")
    val name: String = BOOKING
) {
    private companion object {
        const val BOOKING = "booking"
    }
}
