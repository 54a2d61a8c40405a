/*
 * Holds the JSON success flag and an error message that may be null.
 */
package ru.torbetra.booking_upsale_payment.data.api.models

import com.google.gson.annotations.SerializedName

class AviaBookingUpsaleResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
