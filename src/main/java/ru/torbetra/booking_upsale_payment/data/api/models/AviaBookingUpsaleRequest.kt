/*
 * Gson request body that pairs the order hash with a product field, which defaults to "avia".
 */
package ru.torbetra.booking_upsale_payment.data.api.models

import com.google.gson.annotations.SerializedName

class AviaBookingUpsaleRequest(
    @SerializedName("product")
    val product: String = AVIA,
    @SerializedName("orderHash")
    val orderHash: String
) {

    private companion object {
        const val AVIA = "avia"
    }
}
