/*
 * Gson root of the seat prices JSON carried in an avia seat upsale option's meta string.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatPriceItemApiModel(
    @SerializedName("data") val data: SeatPriceDataApiModel,
)
