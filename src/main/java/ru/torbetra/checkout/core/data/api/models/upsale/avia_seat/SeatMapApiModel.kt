/*
 * Gson root of the seat map JSON carried in an avia seat upsale's meta string.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatMapApiModel(
    @SerializedName("data") val data: SeatData,
)
