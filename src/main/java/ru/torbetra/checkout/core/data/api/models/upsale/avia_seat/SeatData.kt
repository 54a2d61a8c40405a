/*
 * Top-level wrapper whose only content is the seat map, read from the key seatMap.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatData(
    @SerializedName("seatMap")
    val seatMap: SeatMapModel
)
