/*
 * Describes a group of seats within a row, with an integer sort value.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatsBlockApiModel(
    @SerializedName("seats")
    val seats: List<SeatApiModel>,
    @SerializedName("sort")
    val sort: Int
)
